package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

/**
 * Ends the session of the given tid; sent without sid, so an expired session can still log out.
 */
public class LogoutRequest extends BaseRequest
{
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String API_NAME = "ykse.security.logout";
    public String tid;
    public String devicePrint;
    public String deviceToken;

    public LogoutRequest()
    {
    }
}
