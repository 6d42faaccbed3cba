/*
 * Loads the user's membership card orders into a ListView and opens an order's detail screen on
 * selection. loadOrders fetches the list and wraps a non-empty result in OrdersVo. notifyChanged
 * then pushes it into a lazily created MyOrdersAdapter. orderList and skin must be assigned before
 * the first successful load, because the adapter is built from them at that point.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.view.View;
import android.widget.ListView;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.Skin;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.LevelOrderDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.app.presenter.vModel.OrdersVo;
import com.quanonix.ticket.app.ui.adapter.MyOrdersAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

/**
 * 会员卡订单列表
 */
public class LevelOrdersVM extends BaseVMModel {

    /**
     * Drives the refresh and error view; it is hidden after a successful load and shown with an
     * error on failure.
     */
    public RefreshVM refresh = new RefreshVM();

    public Skin skin;
    OrdersVo ordersVo;
    public ListView orderList;
    MyOrdersAdapter adapter;
    OrderService service;

    /**
     * The header shows the back icon and the title, with the right-hand element hidden.
     */
    public CommonHeaderView headerVm = new CommonHeaderView(
            View.VISIBLE,
            TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
            View.GONE,
            null,
            TicketApplication.getStr(R.string.my_orders)
    );

    public LevelOrdersVM(Activity activity) {
        super(activity);
        service = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    public void loadOrders() {
        // The request is tagged with hashCode() so destroy can cancel it.
        service.getLevelOrders(hashCode(), new LevelOrdersRequest(), new MtopResultListener<OrderListMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, "", false);
            }

            @Override
            public void hitCache(boolean isHit, OrderListMo orderListMo) {
                // A cache hit only closes the loading dialog; the list is filled in onSuccess.
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onSuccess(OrderListMo orderListMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                refresh.setRefreshViewShow(false);
                // A null response, a null list or an empty list all clear ordersVo, so the adapter
                // receives a null list rather than an empty one.
                if (orderListMo == null || orderListMo.orders == null ||
                        orderListMo.orders.isEmpty()) {
                    ordersVo = null;
                } else {
                    ordersVo = new OrdersVo(orderListMo);
                }
                notifyChanged();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                refresh.setRefreshViewShow(true);
                // The server message is shown with a refresh hint appended, together with the
                // network error image.
                VMUtil.failLoad(refresh, bizMessage + ",请刷新重试", true, true, R.mipmap.net_work_error);
            }
        });
    }

    /**
     * The first call creates the adapter and attaches it to orderList; later calls only swap the
     * adapter's list, so the ListView keeps the same adapter.
     */
    void notifyChanged() {
        List<OrderInfoVo> orders = null;
        if (ordersVo != null) {
            orders = ordersVo.listOrders;
        }
        if (adapter == null) {
            adapter = new MyOrdersAdapter(activity, orders, skin);
            orderList.setAdapter(adapter);
        } else {
            adapter.setListOrders(orders);
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * pos indexes ordersVo.listOrders, so it is only valid after a load that produced orders; the
     * selected order's id is passed to the card level order detail screen.
     */
    public void select(int pos) {
        OrderInfoVo order = ordersVo.listOrders.get(pos);
        SmartTargets.toCardLevelOrderDetailActivityATarget().params(
                LevelOrderDetailRequestIBuilder.newBuilder().orderId(order.getOrderId())
        ).go(activity);
    }


    @Override
    public void destroy() {
        super.destroy();
        // Closes any open dialogs before cancelling this object's requests.
        DialogManager.getInstance().cancelAll();
        service.cancel(hashCode());
    }
}
