package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

/**
 * Card detail, which the server gives only with the card password.
 */
public class MemberCardRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_CARD_DETAIL_FOR_PASSWORD();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cardNumber;
    public String cardPassword;
    public String cinemaLinkId;
}
