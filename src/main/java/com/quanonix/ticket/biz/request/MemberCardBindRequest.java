/*
 * Holds a member card bind call: card number, password, holder name, mobile, id card and captcha
 * for one cinema link id.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MemberCardBindRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_BIND();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * The captcha goes in the same object as the card credentials, so one call carries both.
     */
    public String captcha;
    public String cardMobile;
    public String cardNumber;
    public String cardPassword;
    public String cardUserName;
    public String cinemaLinkId;
    public String idCard;
}
