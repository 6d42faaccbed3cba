/*
 * Runs the screen shown after payment. It takes the order id, order type, source class name and
 * optional ticket info from saved state and the launching intent, then shows the type and any
 * ticket info. loadPayResult queries the order detail. A status of ticket_success or goods_success
 * shows full success, any other result shows pending, and a failure shows the message. When the
 * screen was opened from AMyOrderDetailPresenter, both buttons simply go back.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.APaySuccessPresenterAbstract;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;
import com.quanonix.ticket.app.presenter.vModel.TicketOrderInfoVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 支付成功，出票成功页面
 */
public class APaySuccessPresenter extends APaySuccessPresenterAbstract {
    private OrderService orderService;
    private String orderId;
    private String orderType;
    private String from;
    private MtopResultListener<OrderMo> orderResultListener;
    private boolean justBack = false;// 是否返回上一级TAB
    private TicketOrderInfoVo ticketOrderInfoVo;

    @Override
    public void loadPayResult() {
        // The request is keyed by hashCode(), which detachView cancels. orderService and the
        // listener exist only after initSaveInstanceState has run.
        orderService.getOrderDetail(hashCode(), orderId, orderType, orderResultListener);
    }

    @Override
    protected void initSaveInstanceState(Bundle savedInstanceState, Intent intent) {
        // Saved state only fills fields that are still null. The intent, when present, is applied
        // afterwards and overwrites all four fields, including with null for a missing extra.
        if (savedInstanceState != null) {
            if (orderId == null) {
                orderId = savedInstanceState.getString("orderId");
            }
            if (orderType == null) {
                orderType = savedInstanceState.getString("orderType");
            }
            if (from == null) {
                from = savedInstanceState.getString("skipClassName");
            }
            if (ticketOrderInfoVo == null) {
                ticketOrderInfoVo =
                        (TicketOrderInfoVo) savedInstanceState.getSerializable("ticketOrder");
            }
        }
        if (intent != null) {
            orderId = intent.getStringExtra("orderId");
            orderType = intent.getStringExtra("orderType");
            from = intent.getStringExtra("skipClassName");
            ticketOrderInfoVo =
                    (TicketOrderInfoVo) intent.getSerializableExtra("ticketOrder");
        }
        // from is matched against AMyOrderDetailPresenter only. Any other source,
        // AMyOrdersPresenter included, leaves justBack false.
        if (AMyOrderDetailPresenter.class.getName().equals(from)) {
            justBack = true;
        }
        // Service and listener are created after the fields are set and before initType, so the
        // view gets the order type before any loading starts.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
        initListener();
        initType();
    }

    /**
     * 显示类型
     */
    private void initType() {
        // The type and ticket info are shown only when the view is attached at this point. Nothing
        // here calls them again later.
        if(isViewAttached()){
            getView().showType(orderType);
            initTicketMessage();
        }
    }

    /**
     * 初始化并显示传递的- ticket信息
     */
    private void initTicketMessage() {
        if (ticketOrderInfoVo != null && isViewAttached()) {
            getView().showTicketMessage(ticketOrderInfoVo,orderType);
        }
    }

    private void initListener() {
        orderResultListener = new MtopDefaultLResultListener<OrderMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (isViewAttached()) {
                    getView().showLoading(orderType);
                }
            }

            @Override
            public void onSuccess(OrderMo orderMo) {
                super.onSuccess(orderMo);
                if (isViewAttached()) {

                    // A null order, or any status other than the two success values, is shown as
                    // pending.
                    if (null != orderMo && ("ticket_success".equals(orderMo.orderStatus)
                            || "goods_success".equals(orderMo.orderStatus))) {
                        getView().allsuccess(orderType);
                    } else {
                        getView().pending(orderType);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                if (isViewAttached()) {
                    getView().fail(bizMessage);
                }
            }

        };
    }

    /**
     * 点击完成
     */
    @Override
    public void backToMain() {
        if (isViewAttached()) {
            if (!justBack) {
                getView().backToMain();
            } else {
                getView().justBack();
            }
        }
    }

    /**
     * 跳转到订单详情
     */
    @Override
    public void onClickSeeOrderDetail() {
        if (isViewAttached()) {
            if (!justBack) {
                Bundle bundle = new Bundle();
                bundle.putString("orderId", orderId);
                bundle.putString("orderType", orderType);
                // Tells the order detail screen that leaving it should return to the main screen.
                bundle.putBoolean("should_back_to_main",true);
                getView().gotoOrderDetail(bundle);
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public Bundle onSavedInstanceState(Bundle saveInstanceState) {
        saveInstanceState.putString("orderId", orderId);
        saveInstanceState.putString("orderType", orderType);
        saveInstanceState.putString("skipClassName", from);
        // ticketOrder is written only when present. initSaveInstanceState then leaves
        // ticketOrderInfoVo null, unless the intent supplies one.
        if (ticketOrderInfoVo != null) {
            saveInstanceState.putSerializable("ticketOrder", ticketOrderInfoVo);
        }
        return saveInstanceState;
    }

    @Override
    public void detachView(boolean retainInstance) {
        super.detachView(retainInstance);
        // Same hashCode() key as loadPayResult, so a pending order query is cancelled.
        orderService.cancel(hashCode());
    }
}
