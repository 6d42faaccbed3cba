/*
 * Declares the calls an order detail presenter makes on its view: loading and error states, order
 * data and title, ticket and goods codes, the cancel and pay steps, the cinema phone, an ended
 * countdown and the ways back. getContext, returning the Activity, is the only method that gives
 * the presenter something; every other declared method is a void command.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import java.util.List;

/**
 * What the presenter of MyOrderDetailActivity asks of its view.
 */
public interface AMyOrderDetailVInterface extends MvpView {
    Activity getContext();

    void showCancelOrderLoading();

    void cancelOrderSuccess();

    void cancelOrderFail(String bizMessage);

    void gotoSuccess(Bundle bundle);

    void showCodesDetail(String ticketCode, String goodsCode);

    void updateOrderDetail(OrderInfoVo orderInfoVo);

    void cancelLoadingView();

    void showTips(String message);

    void gotoGoodsListView(List<GoodVo> goodVos);

    void callCinemaPhone(String phoneNum);

    void payOrder(String orderId, String platform, String result);

    void cancelOrder(String orderId);

    void showLoadingView();

    void showErrorView(String message);

    void updateTitle(String orderType);

    void countDownFinish();

    void goBackToMain();

    void justBack();
}
