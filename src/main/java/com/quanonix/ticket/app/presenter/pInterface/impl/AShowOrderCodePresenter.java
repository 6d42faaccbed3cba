/*
 * Shows the pickup code for one order. The order id and type come from the launching intent, and a
 * missing value closes the screen at once. showOrderCode requests the order detail for them and,
 * on a non-empty result, wraps it in an OrderInfoVo and passes it to the view. Pre-execute and
 * failure callbacks change nothing visible. detachView cancels the request using the same
 * hashCode() key.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.AShowOrderCodePresenterAbstract;
import com.quanonix.ticket.app.presenter.vInterface.AShowOrderCodeVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class AShowOrderCodePresenter extends AShowOrderCodePresenterAbstract {
    private static final String TAG = AShowOrderCodePresenter.class.getSimpleName();
    private String inputOrderId;
    private String inputOrderType;
    private OrderService orderService;
    private OrderInfoVo orderInfoVo;

    /**
     * Flags accepted by close. NOT_SHOW is derived as CLOSE + 1, which gives 2.
     */
    public static final int CLOSE = 1;
    public static final int NOT_SHOW = CLOSE+1;

    @Override
    public void attachView(AShowOrderCodeVInterface view, Bundle savedInstanceState,
                           Intent intent) {
        super.attachView(view, savedInstanceState, intent);
        // Read after super.attachView, so the view is attached before close(0) can use getView().
        inputOrderId = intent.getStringExtra("orderId");
        inputOrderType = intent.getStringExtra("orderType");
        initService();
        if (inputOrderId == null || inputOrderType == null) {
            // Flag 0 matches neither constant and is handled by the default branch of close.
            close(0);
        } else {
            initService();
        }
    }

    private void initService() {
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    @Override
    public void init(Bundle savedInstanceState, Intent intent) {

    }

    /**
     * 展示订单码
     */
    @Override
    public void showOrderCode() {
        // Sends no request when the order id is empty. inputOrderType is passed as it is.
        if(!StringUtil.isEmpty(inputOrderId)){
            orderService.getOrderDetail(hashCode(), inputOrderId, inputOrderType, new MtopResultListener<OrderMo>(){

                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {

                    }
                }

                @Override
                public void hitCache(boolean hitCache, OrderMo data) {

                }

                @Override
                public void onSuccess(OrderMo orderMo) {
                    // Only a non-empty order replaces orderInfoVo and is shown.
                    if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderMo)) {
                        orderInfoVo = new OrderInfoVo(orderMo);
                        getView().showOrderCode(orderInfoVo);

                    }
                }

                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    if (isViewAttached()) {

                    }
                }
            });
        }
    }

    /**
     * 关闭页面
     */
    @Override
    public void close(int animationFlag) {
        // Every flag value, CLOSE, NOT_SHOW or any other, leads to the same getView().close()
        // call.
        switch (animationFlag){
            case CLOSE:
                getView().close();
                break;
            case NOT_SHOW:
                getView().close();
                break;
            default:
                getView().close();
                break;
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        // Cancels by hashCode(), the key showOrderCode used for its detail request.
        orderService.cancel(hashCode());
        super.detachView(retainInstance);
    }

}
