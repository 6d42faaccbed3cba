package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;

/**
 * A recharge order just paid, handed to the success screen, which asks for its state.
 */
public class MemberCardRechargeVo extends BaseVo<MemberCardRechargeMo> {

    private String rechargeMoney;
    private String cinemaLinkId;

    public MemberCardRechargeVo(MemberCardRechargeMo mo, String rechargeMoney, String cinemaLinkId) {
        super(mo);
        this.rechargeMoney = rechargeMoney;
        this.cinemaLinkId = cinemaLinkId;
    }

    public String getCardOrderId() {
        return mo == null ? null : mo.orderId;
    }

    /**
     * Cinema the card belongs to.
     */
    public String getCinemaLinkId() {
        return cinemaLinkId;
    }
}
