package com.quanonix.ticket.common.pay.model;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Asks the server to send the card holder a code for paying an order with the member card. An
 * empty cardMobile lets the server use the mobile the card is registered with.
 */
public class SendCardOrderSMSCodeRequest implements IMcopDataObject {

    public String API_NAME = "ykse.card.sendCardOperSMSCode";
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String cardNumber;
    public String cardMobile;
    public String operType = "MEMBER_CARD_PAY";

    public SendCardOrderSMSCodeRequest(String cinemaLinkId, String cardNumber, String cardMobile) {
        this.cinemaLinkId = cinemaLinkId;
        this.cardNumber = cardNumber;
        this.cardMobile = cardMobile;
    }
}
