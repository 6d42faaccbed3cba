/*
 * Builds a verification code request for a mobile number, code type and country code. Risk data
 * and the device print are only added if setSessionId is called before the request is sent.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MsgCodeNewRequest;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.GsonUtil;

public class MsgCodeNewRequestMo {

    private MsgCodeNewRequest request;

    public MsgCodeNewRequestMo(String mobile, String type,String mobileCountryCode) {
        request = new MsgCodeNewRequest();
        request.mobile = mobile;
        request.type = type;
        request.mobileCountryCode = mobileCountryCode;
    }

    /**
     * Wraps the session id in DataRiskMo and stores it as JSON, then stores the device IMEI that
     * AppUtil reads through the application instance. Nothing else in this class sets either
     * field.
     */
    public void setSessionId(String sessionId) {
        DataRiskMo dataRiskMo = new DataRiskMo(sessionId);
        request.dataRiskParam = GsonUtil.toJson(dataRiskMo);
        request.devicePrint =  AppUtil.getIMEI(TicketBaseApplication.getInstance());
    }

    public MsgCodeNewRequest getRequest() {
        return request;
    }

}
