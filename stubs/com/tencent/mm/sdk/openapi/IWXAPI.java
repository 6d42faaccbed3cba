// Stand-in for the WeChat SDK's IWXAPI (not served by any registry here): the handle the app sends requests through.
package com.tencent.mm.sdk.openapi;

import android.content.Intent;

import com.tencent.mm.sdk.modelbase.BaseReq;

public interface IWXAPI {

    boolean isWXAppInstalled();

    boolean registerApp(String appId);

    /** Sends the request; its answer arrives later in the app's wxapi entry activity. */
    boolean sendReq(BaseReq req);

    /**
     * Called by a wxapi entry activity with the intent it was started with: hands the answer the
     * intent carries to the handler. False when the intent carries none.
     */
    boolean handleIntent(Intent intent, IWXAPIEventHandler handler);
}
