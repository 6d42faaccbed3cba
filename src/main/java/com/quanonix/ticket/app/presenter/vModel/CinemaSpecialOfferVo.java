package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;

/**
 * A service of a cinema (wifi, parking, ...): the icon it is shown with and its text.
 */
public class CinemaSpecialOfferVo extends BaseVo<CinemaSpecialOfferMo> {

    public CinemaSpecialOfferVo(CinemaSpecialOfferMo mo) {
        super(mo);
    }

    public String getIconName() {
        return mo == null ? null : mo.iconName;
    }

    public String getContent() {
        return mo == null ? null : mo.content;
    }
}
