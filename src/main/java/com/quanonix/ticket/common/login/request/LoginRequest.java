/*
 * Holds the login call's parameters as public fields. The setters copy a principal or credential
 * into both field pairs, and the risk object is stored as JSON text.
 */
package com.quanonix.ticket.common.login.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.GsonUtil;

public class LoginRequest extends BaseRequest
{
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = false;
    public String API_NAME = "ykse.security.login";
    public String account;
    public String password;
    public String principal;
    public String credential;
    public String deviceToken;
    public String devicePrint;
    public String type;
    public String cinemaLinkId;
    public String idCard;
    public String cardUserName;
    public String mobile;
    public String captcha;
    public String mobileCountryCode;
    public String dataRiskParam;

    public LoginRequest()
    {
    }

    /**
     * Fills account and principal with the same value, so the value is sent under both names.
     */
    public void setPrincipal(String principal)
    {
        this.account = principal;
        this.principal = principal;
    }

    public void setCredential(String credential)
    {
        this.password = credential;
        this.credential = credential;
    }

    /**
     * A null argument leaves dataRiskParam unchanged; any other object replaces it with its Gson
     * JSON form.
     */
    public void setDataRiskParam(Object dataRiskParamObj)
    {
        if (dataRiskParamObj != null)
        {
            this.dataRiskParam = GsonUtil.toJson(dataRiskParamObj);
        }
    }
}
