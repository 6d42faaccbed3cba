// Stand-in for the WeChat SDK's BaseReq (not served by any registry here): a request sent to WeChat.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseReq {

    public String transaction;

    /** One of the ConstantsAPI.COMMAND_ numbers. */
    public abstract int getType();
}
