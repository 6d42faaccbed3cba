package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.OrderPayMo;

/**
 * How an order is (to be) paid; for an unpaid order it holds what is needed to pay it again.
 */
public class OrderPayVo extends BaseVo<OrderPayMo> {

    public OrderPayVo(OrderPayMo mo) {
        super(mo);
    }

    public String getPayMethod() {
        return mo.payMethod;
    }

    public String getResult() {
        return mo.result;
    }

    public String getCardNumber() {
        return mo.cardNumber;
    }

    public String getCardMobile() {
        return mo.cardMobile;
    }

    public String getCardCinemaLinkId() {
        return mo.cardCinemaLinkId;
    }

    public boolean getNeedVaildCardMobile() {
        return mo.needVaildCardMobile;
    }

    public String getCardGradeType() {
        return mo.cardGradeType;
    }

    public String getUpgradePolicyCd() {
        return mo.upgradePolicyCd;
    }

    public String getPointDiscount() {
        return mo.pointDiscount;
    }
}
