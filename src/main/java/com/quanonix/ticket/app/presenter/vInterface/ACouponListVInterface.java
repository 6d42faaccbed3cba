package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import java.util.List;

/**
 * What the presenter of CouponListActivity asks of its view.
 */
public interface ACouponListVInterface extends MvpLceView<Object> {
    void loadCouponFail(String errorMsg);

    void refreshAdapter(List<CouponVo> listCouponVo);

    void emptyCoupon();
}
