/*
 * Holds a call that sends a card-login SMS code for a card number and card mobile at a cinema link
 * id, with a risk parameter and no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class SendCardLoginSMSCodeRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().SEND_CARD_LOGIN_SMS();
    public String VERSION = "1.0";

    public String cardMobile;
    public String cardNumber;
    public String cinemaLinkId;
    public String dataRiskParam;
}
