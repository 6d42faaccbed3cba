// Stand-in for the Weex SDK's WXImageStrategy (not served by any registry here): how a page wants an image loaded.
package com.taobao.weex.common;

public class WXImageStrategy {
}
