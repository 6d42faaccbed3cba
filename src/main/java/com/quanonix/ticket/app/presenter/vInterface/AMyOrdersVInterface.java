/*
 * Declares the calls a my-orders presenter makes on its view: paid and unpaid lists, each with its
 * own loading call, empty and failed states, dialogs, tips and moves to order detail, success or
 * main. getGoToMyOrderDetailIntent and getContext are the two methods that return values.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.MvpView;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import java.util.List;

/**
 * What the presenter of MyOrdersActivity asks of its view.
 */
public interface AMyOrdersVInterface extends MvpView {
    void showLoadingDialog(String message);

    void cancelLoadingDialog();

    void goBackToMain();

    void receivePaidOrders(List<OrderInfoVo> listPaidOrders);

    void gotoOrderDetail(Bundle data);

    void gotoSuccess(Bundle data);

    void loadingPaidOrders();

    void receiveUnpaidOrders(List<OrderInfoVo> listUnpaidOrders);

    void loadingUnpaidOrders();

    void loadMyOrdersfail(String errorMsg);

    void noOrders();

    Intent getGoToMyOrderDetailIntent();

    Activity getContext();

    void showTips(String tips);
}
