// Stand-in for the Weex SDK's WXRenderStrategy (not served by any registry here): how a page is rendered.
package com.taobao.weex.common;

public enum WXRenderStrategy {
    APPEND_ASYNC
}
