/*
 * Holds a register call: a mobile number with its country code, a code, a password and a cinema
 * link id, with no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class RegisterRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().REGISTER();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String code;
    public String mobile;
    public String mobileCountryCode;
    public String password;
}
