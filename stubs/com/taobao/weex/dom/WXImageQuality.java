// Stand-in for the Weex SDK's WXImageQuality (not served by any registry here): the quality a page asks an image in.
package com.taobao.weex.dom;

public enum WXImageQuality {
    LOW,
    NORMAL,
    HIGH,
    ORIGINAL
}
