/*
 * IMcopDataObject request for CREATE_GIFT_ORDER, with NEED_LOGIN true, naming the gift by giftId
 * and giftRev at a cinemaLinkId, together with a mobile number.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class CreateGiftOrderRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CREATE_GIFT_ORDER();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String giftId;
    public String giftRev;
    public String mobile;
}
