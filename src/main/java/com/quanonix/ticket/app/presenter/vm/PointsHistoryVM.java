/*
 * Shows the user's gift order history as a bound list. loadOrders fetches the orders and refills
 * the observable list, and select opens the detail screen of the tapped order by its id. Requests
 * are tagged with this object's hash code, which destroy uses to cancel them.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GiftOrderDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.presenter.vModel.GiftOrdersVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.biz.service.impl.PointServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class PointsHistoryVM extends BaseVMModel {

    public RefreshVM refresh = new RefreshVM();
    /**
     * Each row binds one GiftOrderVo to the item variable of the history row layout.
     */
    public ItemView itemView = ItemView.of(BR.item, R.layout.item_point_history);
    /**
     * The list is observable, so clearing and refilling it updates the bound list view.
     */
    public List<GiftOrderVo> orders = new ObservableArrayList<>();
    public CommonHeaderView headerVm;
    PointService pService;

    public PointsHistoryVM(Activity activity) {
        super(activity);
        pService = (PointService) ShawshankServiceManager.getSafeShawshankService(PointService.class.getName(), PointServiceImpl.class.getName());
        headerVm = new CommonHeaderView(
                View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketApplication.getStr(R.string.point_history)
        );
    }

    public void loadOrders() {
        pService.getGiftOrders(hashCode(), new MtopResultListener<GiftOrdersMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, "", true);
            }

            @Override
            public void hitCache(boolean hitCache, GiftOrdersMo result) {
                // Cached orders are handled exactly like fresh ones.
                if (hitCache) {
                    onSuccess(result);
                }
            }

            @Override
            public void onSuccess(GiftOrdersMo result) {
                DialogManager.getInstance().cancellLoadingDialog();
                // The refresh view is hidden on every success, including an empty or null result.
                // In that case the list keeps whatever rows it already had.
                refresh.setRefreshViewShow(false);
                if (result != null && result.orders != null && result.orders.size() > 0) {
                    GiftOrdersVo gov = new GiftOrdersVo(result);
                    // Rows replace whatever orders already holds, so a cached result followed by a
                    // network result shows only the latest set of rows.
                    orders.clear();
                    orders.addAll(gov.getOrdres());
                }
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                if (TextUtils.isEmpty(errorMessage)) {
                    errorMessage = TicketApplication.getStr(R.string.system_error_tips);
                }

                // A failure shows the network-error image and also a toast with the same message.
                // The list itself is left untouched.
                VMUtil.failLoad(
                        refresh,
                        errorMessage,
                        true,
                        true,
                        R.mipmap.net_work_error
                );

                AndroidUtil.getInstance().showToast(activity, errorMessage);
            }
        });
    }

    public void select(int position) {
        // The position indexes orders directly, so it must refer to the list as currently shown.
        GiftOrderVo order = orders.get(position);
        SmartTargets.toPointOrderDetailActivityATarget()
                .params(
                        GiftOrderDetailRequestIBuilder.newBuilder()
                                .id(order.getId())
                ).go(activity);
    }

    @Override
    public void destroy() {
        // Cancels only the requests tagged with this object's hash code.
        pService.cancel(hashCode());
    }
}
