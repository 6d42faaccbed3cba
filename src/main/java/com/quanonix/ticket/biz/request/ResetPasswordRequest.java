/*
 * Holds a password reset call with a mobile number and country code, a code and the new password,
 * with no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class ResetPasswordRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().RESET_PASSWORD();
    public String VERSION = "1.0";

    public String code;
    public String mobile;
    public String mobileCountryCode;
    public String newPassword;
}
