/*
 * Builds a registration request from a mobile number, verification code, password, country code
 * and cinema.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RegisterRequest;

public class RegisterRequsetMo {

    private RegisterRequest request;

    /**
     * checkCode is stored in the request's code field; the other arguments keep their own names.
     */
    public RegisterRequsetMo(String mobile, String checkCode, String password,String mobileCountryCode,String cinemaLinkId) {
        request = new RegisterRequest();
        request.mobile = mobile;
        request.password = password;
        request.code = checkCode;
        request.mobileCountryCode=mobileCountryCode;
        request.cinemaLinkId =cinemaLinkId;
    }

    public RegisterRequest getRequest() {
        return request;
    }

}
