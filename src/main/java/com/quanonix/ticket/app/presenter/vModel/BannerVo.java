/*
 * Wraps a BannerMo in the view-model base type and adds no accessors of its own.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.BannerMo;

public class BannerVo extends BaseVo<BannerMo> {

    public BannerVo(BannerMo mo) {
        super(mo);
    }
}
