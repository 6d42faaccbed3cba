package com.quanonix.ticket.app.presenter.vInterface;

import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;

/**
 * What the presenter of ShowOrderCodeActivity asks of its view.
 */
public interface AShowOrderCodeVInterface extends MvpView {
    void showOrderCode(OrderInfoVo orderInfoVo);

    void close();
}
