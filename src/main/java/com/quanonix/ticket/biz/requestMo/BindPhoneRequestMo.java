/*
 * Builds a phone-binding request from mobile number, verification code and country code; the
 * request field is public, so callers can also change it directly.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.BindPhoneRequest;

public class BindPhoneRequestMo {

    public  BindPhoneRequest request=new BindPhoneRequest();

    public BindPhoneRequestMo(String mobile, String code, String mobileCountryCode) {
        request.mobile = mobile;
        request.code = code;
        request.mobileCountryCode = mobileCountryCode;

    }

    public BindPhoneRequest getRequest() {
        return request;
    }
}
