// Stand-in for the WeChat SDK's IWXAPIEventHandler (not served by any registry here): what a wxapi entry activity implements to get the answer.
package com.tencent.mm.sdk.openapi;

import com.tencent.mm.sdk.modelbase.BaseReq;
import com.tencent.mm.sdk.modelbase.BaseResp;

public interface IWXAPIEventHandler {

    void onReq(BaseReq req);

    void onResp(BaseResp resp);
}
