/*
 * Builds a card binding request from the card credentials, the holder's identity and phone, and a
 * captcha.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.MemberCardBindRequest;

public class MemberCardBindRequestMo {

    private MemberCardBindRequest bindCardRequest;

    public MemberCardBindRequestMo(String cinemaLinkId, String cardNumber, String cardPassword,String cardName, String idCard,String cardPhone,String captcha) {
        bindCardRequest=new MemberCardBindRequest();
        bindCardRequest.cinemaLinkId = cinemaLinkId;
        bindCardRequest.cardNumber =cardNumber;
        bindCardRequest.cardPassword = cardPassword;
        bindCardRequest.idCard = idCard;
        // Names change on the way in: cardName goes to cardUserName and cardPhone goes to
        // cardMobile.
        bindCardRequest.cardUserName = cardName;
        bindCardRequest.cardMobile=cardPhone;
        bindCardRequest.captcha=captcha;
    }

    public MemberCardBindRequest getRequest() {
        return bindCardRequest;
    }

}
