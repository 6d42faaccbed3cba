/*
 * Carries the parameters of a member-card order payment as an MCOP data object. The API name,
 * version, login flag and signing key are instance fields alongside the card and order fields.
 * copy() builds a second request from it.
 */
package com.quanonix.ticket.common.pay.model;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * MCOP协议
 * 会员卡支付订单
 */
public class MemberCardPayRequest implements IMcopDataObject {

    /**
     * 院线链接ID
     */
    public String cinemaLinkId;

    /**
     * 购卡的院线链接ID
     */
    public String cardCinemaLinkId;

    /**
     * 会员卡号
     */
    public String cardNumber;

    /**
     * 会员卡密码
     */
    public String cardPassword;

    /**
     * 订单类型
     */
    public String orderType;

    /**
     * 订单编号
     */
    public String orderId;

    /**
     * 验证码
     */
    public String captcha;

    /**
     * 是否为云票订单
     */
    public Boolean isCloudTicket;

    /**
     * API名称
     * ykse.card.payOrderWithCard
     */
    public String API_NAME = "ykse.card.payOrderWithCard";

    /**
     * 版本号
     */
    public String VERSION = "1.0";

    /**
     * 需要登录
     */
    public boolean NEED_LOGIN = true;

    /**
     * 加签key
     */
    public String secretKey = "YOUR_SECRET_KEY";


    /**
     * Copies field by field: card, order, captcha, API name and cloud-ticket fields carry over and
     * secretKey is set to null. VERSION and NEED_LOGIN keep the new instance's defaults ("1.0" and
     * true) rather than this one's values.
     */
    public MemberCardPayRequest copy() {
        MemberCardPayRequest ret = new MemberCardPayRequest();
        ret.cinemaLinkId = this.cinemaLinkId;
        ret.cardCinemaLinkId = this.cardCinemaLinkId;
        ret.cardNumber = this.cardNumber;
        ret.cardPassword = this.cardPassword;
        ret.orderType = this.orderType;
        ret.orderId = this.orderId;
        ret.captcha = this.captcha;
        ret.API_NAME = this.API_NAME;
        ret.isCloudTicket = this.isCloudTicket;
        ret.secretKey = null;
        return ret;
    }

}
