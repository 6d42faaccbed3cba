/*
 * Builds the request for an SMS code used in card login, from the card's mobile number and card
 * number, the cinema and a session id.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.SendCardLoginSMSCodeRequest;
import com.quanonix.ticket.common.util.GsonUtil;

public class SendCardLoginSMSCodeRequestMo {

    private SendCardLoginSMSCodeRequest request;

    public SendCardLoginSMSCodeRequestMo(String cardMobile, String cardNumber, String cinemaLinkId,String sessionId) {
        request = new SendCardLoginSMSCodeRequest();
        request.cardNumber = cardNumber;
        request.cardMobile = cardMobile;
        request.cinemaLinkId = cinemaLinkId;
        // Risk data is added here at construction rather than through a setter: the session id is
        // wrapped in DataRiskMo and stored as JSON.
        DataRiskMo dataRiskMo = new DataRiskMo(sessionId);
        request.dataRiskParam = GsonUtil.toJson(dataRiskMo);
    }

    public SendCardLoginSMSCodeRequest getRequest() {
        return request;
    }
}
