/*
 * IMcopDataObject request for BIND_PHONE, with NEED_LOGIN true, carrying a code, a mobile number
 * and a separate mobileCountryCode.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class BindPhoneRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().BIND_PHONE();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String code;
    public String mobile;
    public String mobileCountryCode;
}
