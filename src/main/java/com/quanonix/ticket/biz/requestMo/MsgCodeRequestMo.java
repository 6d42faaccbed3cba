/*
 * Builds a code request holding only a phone number; the mobile argument goes into phoneNo.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeRequest;

public class MsgCodeRequestMo {

    private MsgCodeRequest request;

    public MsgCodeRequestMo(String mobile) {
        request = new MsgCodeRequest();
        request.phoneNo = mobile;
    }

    public MsgCodeRequest getRequest() {
        return request;
    }

}
