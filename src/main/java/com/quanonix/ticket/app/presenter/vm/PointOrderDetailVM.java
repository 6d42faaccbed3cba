/*
 * Loads and shows one gift order whose id comes from the starting intent. loadDetail sends the
 * request through a PointService tagged with this object's hash code; the result listener shows
 * and hides a loading dialog, then either fills order and notifies the bound labels or puts the
 * error into the RefreshVM and shows a toast. Until an order arrives both labels show "---".
 * destroy cancels the request with the same tag and closes any open dialogs.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.Bindable;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GiftOrderDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.GiftOrderVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.biz.service.impl.PointServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 礼品订单详情
 */

public class PointOrderDetailVM extends BaseVMModel {
    @Bindable
    public GiftOrderVo order;
    public RefreshVM refresh=new RefreshVM();

    public CommonHeaderView headerVm = new CommonHeaderView(View.VISIBLE
            , TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
            , View.GONE, null
            , TicketApplication.getStr(R.string.point_order_detail));
    String id;
    PointService pService;
    public PointOrderDetailVM(Activity activity) {
        super(activity);
        // Read once at construction, so the activity's intent must already carry the order id
        // through GiftOrderDetailRequestIBuilder.
        id= GiftOrderDetailRequestIBuilder.getSmart(activity.getIntent()).id;
        pService= (PointService) ShawshankServiceManager.getSafeShawshankService(
                PointService.class.getName(), PointServiceImpl.class.getName());
    }

    public void loadDetail(){
        // The hash code tags this request so destroy can cancel it; a new loadDetail call reuses
        // the same tag.
        pService.getGiftOrderDetail(this.hashCode(), pService.buildGiftOrderDetailRequest(id), new MtopResultListener<GiftOrderMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity,"",true);
            }

            @Override
            public void onSuccess(GiftOrderMo giftOrderMo) {
                DialogManager.getInstance().cancellLoadingDialog();
                refresh.setRefreshViewShow(false);
                order=new GiftOrderVo(giftOrderMo);
                // The two label getters depend on order, so they are notified along with order
                // itself; otherwise their bound text would keep showing "---".
                notifyPropertyChanged(BR.order);
                notifyPropertyChanged(BR.createDateLabel);
                notifyPropertyChanged(BR.orderIdLabel);
            }

            @Override
            public void onFail(int code, int bizCode, String msg) {
                DialogManager.getInstance().cancellLoadingDialog();
                // A blank server message falls back to the generic system-error text, so both the
                // refresh view and the toast always have wording.
                msg= TextUtils.isEmpty(msg)?TicketApplication.getStr(R.string.system_error_tips):msg;
                VMUtil.failLoad(refresh,msg,true,true,R.mipmap.net_work_error);
                AndroidUtil.getInstance().showToast(activity,msg);
            }

            @Override
            public void hitCache(boolean isHit, GiftOrderMo giftOrderMo) {
                // A cached result goes through the same onSuccess path as a network result, which
                // also closes the loading dialog; a cache miss changes nothing.
                if (isHit) {
                    onSuccess(giftOrderMo);
                }
            }
        });
    }

    @Bindable
    public String getOrderIdLabel(){
        return order!=null?
                TicketApplication.getStr(R.string.point_order_id,order.getId())
                :TicketApplication.getStr(R.string.point_order_id,"---");
    }
    @Bindable
    public String getCreateDateLabel(){
        return order!=null?
                TicketApplication.getStr(R.string.point_order_date,order.getCreateTime())
                :TicketApplication.getStr(R.string.point_order_date,"---");
    }

    @Override
    public void destroy() {
        // Uses the same hash-code tag as loadDetail, so only this view model's request is
        // cancelled.
        pService.cancel(this.hashCode());
        DialogManager.getInstance().cancelAll();
    }
}
