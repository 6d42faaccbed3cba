/*
 * Builds a password reset request from a mobile number, verification code, new password and
 * country code.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ResetPasswordRequest;

public class ResetPasswordRequestMo {

    private ResetPasswordRequest request;

    /**
     * password becomes newPassword and checkCode becomes code in the request.
     */
    public ResetPasswordRequestMo(String mobile, String checkCode, String password,String mobileCountryCode) {
        request = new ResetPasswordRequest();
        request.mobile = mobile;
        request.code = checkCode;
        request.newPassword = password;
        request.mobileCountryCode = mobileCountryCode;
    }

    public ResetPasswordRequest getRequest() {
        return request;
    }

}
