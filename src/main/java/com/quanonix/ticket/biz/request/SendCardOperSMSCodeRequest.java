/*
 * Holds a call that sends an SMS code for a card operation, given by operType, for a card number
 * and mobile at a cinema link id. NEED_LOGIN is set to true.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class SendCardOperSMSCodeRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().SEND_CARD_OPER_SMS_CODE();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cardMobile;
    public String cardNumber;
    public String cinemaLinkId;
    public String operType;
}
