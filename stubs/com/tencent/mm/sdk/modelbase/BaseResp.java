// Stand-in for the WeChat SDK's BaseResp (not served by any registry here): the answer handed to the app's wxapi entry activities.
package com.tencent.mm.sdk.modelbase;

public abstract class BaseResp {

    public interface ErrCode {
        int ERR_OK = 0;
        int ERR_COMM = -1;
        int ERR_USER_CANCEL = -2;
        int ERR_SENT_FAILED = -3;
    }

    public int errCode;
    public String errStr;

    /** One of the ConstantsAPI.COMMAND_ numbers: the type of the request this answers. */
    public abstract int getType();
}
