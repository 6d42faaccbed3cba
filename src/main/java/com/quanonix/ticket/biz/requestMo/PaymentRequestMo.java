package com.quanonix.ticket.biz.requestMo;

/**
 * One way of paying (a pay tool, a member card, a coupon, card points), sent inside the order
 * request as JSON.
 */
public class PaymentRequestMo {

    public String payMethod;
    public String payToolId;
    public String payCardNumber;
    public String cardPwd;
    public String gradeType;
    public String isCredit;
    public String couponCodeParams;
    public String onlineCouponCodeParams;
    public String goodsId;
    public String returnPayUrl;
}
