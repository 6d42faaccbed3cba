// Stand-in for the Weibo SDK's WbShareCallback (not served by any registry here): the outcome of a share.
package com.sina.weibo.sdk.share;

public interface WbShareCallback {

    void onWbShareSuccess();

    void onWbShareCancel();

    void onWbShareFail();
}
