/*
 * Declares the calls a payment result presenter makes on its view: loading the result, success,
 * pending or failure with the order type, ticket details, and the ways back or on to order detail.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;

/**
 * What the presenter of PaySuccessActivity asks of its view.
 */
public interface APaySuccessVInterface extends MvpView {
    void loadingPayResult();

    void loadingPayResultFail();

    void allsuccess(String type);

    void pending(String type);

    void backToMain();

    void justBack();

    void gotoOrderDetail(Bundle bundle);

    void showLoading(String type);

    void fail(String bizMessage);

    void showType(String orderType);

    void showTicketMessage(TicketOrderInfoVo ticketOrderInfoVo, String type);
}
