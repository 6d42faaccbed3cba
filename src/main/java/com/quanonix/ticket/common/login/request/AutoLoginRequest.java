package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Gets a new sid for the saved tid; needs no session itself.
 */
public class AutoLoginRequest extends BaseRequest
{
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String API_NAME = "ykse.security.getSid";
    public String tid;
    public String devicePrint;
    public String deviceToken;

    public AutoLoginRequest()
    {
    }
}
