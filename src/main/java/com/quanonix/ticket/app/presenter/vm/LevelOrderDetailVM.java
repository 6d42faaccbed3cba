/*
 * Shows a membership level order's detail, lets the user pay for or cancel it while it waits for
 * payment, and counts down until it expires. initData stores the order id and loads the detail.
 * payNow and cancelOrder then read the CardLevelOrderDetailVo held in levelOrderVo, so both need a
 * successful load first. The needPay and needTip flags drive the UI and are switched on only for
 * the waiting status; needPay is cleared again when the countdown runs out. Each request is tagged
 * with this object's hashCode so destroy can cancel the ones still running.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.extras.request.PaySuccessRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CardLevelOrderDetailVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayHelper;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.TimerTextView;
import com.quanonix.ticket.targets.SmartTargets;

public class LevelOrderDetailVM extends BaseVMModel {
    private static final String TAG = LevelOrderDetailVM.class.getSimpleName();
    /**
     * Order being shown; set by initData and sent both when fetching the detail and as the payment
     * order id.
     */
    private String orderId;

    public ObservableBoolean needPay = new ObservableBoolean(false);
    public ObservableBoolean needTip = new ObservableBoolean(false);
    public ObservableField<CardLevelOrderDetailVo> levelOrderVo = new ObservableField<>();
    private OrderService orderService;
    /**
     * Must be supplied through setTimerTextView before a waiting order loads, since countDownTime
     * calls into it directly.
     */
    private TimerTextView timerTextView;

    public LevelOrderDetailVM(Activity activity) {
        super(activity);
        // The service is obtained once here and shared by the detail, cancel and destroy calls.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    public void setTimerTextView(TimerTextView timerTextView) {
        this.timerTextView = timerTextView;
    }

    public void initData(String orderId) {
        this.orderId = orderId;
        getLevelOrderDetail();
    }

    private void getLevelOrderDetail() {
        // hashCode() acts as the request tag that destroy later passes to orderService.cancel.
        orderService.getLevelOrderDetail(hashCode(), orderId, new MtopDefaultLResultListener<CardLevelOrderDetailMo>() {
            @Override
            public void onPreExecute() {
                if (activity != null) {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void onSuccess(CardLevelOrderDetailMo cardLevelOrderDetailMo) {
                CardLevelOrderDetailVo cardLevelOrderDetailVo = new CardLevelOrderDetailVo(cardLevelOrderDetailMo);
                levelOrderVo.set(cardLevelOrderDetailVo);
                // Only WAIT_LEVEL orders show the pay button, the tip and the countdown; every
                // other status hides both flags.
                if ("WAIT_LEVEL".equals(cardLevelOrderDetailVo.getOrderStatus())) {
                    needPay.set(true);
                    needTip.set(true);
                    // expireIn comes straight from the loaded order and is handed unchanged to the
                    // timer.
                    countDownTime(cardLevelOrderDetailVo.getExpireIn());
                } else {
                    needTip.set(false);
                    needPay.set(false);
                }
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                // Failure only logs and closes the dialog; levelOrderVo keeps its previous value
                // and the flags are unchanged.
                XLog.d(TAG, "getLevelGoods-->onFail:bizMessage=" + bizMessage);
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    public void payNow() {
        // Needs levelOrderVo to be loaded, since the payment method comes from its pay info.
        PayHelper.getInstance().pay(activity, String.valueOf(orderId), levelOrderVo.get().getPayInfo().payMethod, null, null, new PayCallBackE() {
            @Override
            public void onPrepare() {
                if (activity != null) {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void onSuccess() {
                // On success opens the pay success screen with the level name, expiry date and
                // price of the loaded order, then closes the loading dialog.
                SmartTargets.toPaySuccessActivityATarget().params(PaySuccessRequestIBuilder.newBuilder()
                        .productName(levelOrderVo.get().getLevelName())
                        .validDate(levelOrderVo.get().getExpireDate())
                        .paymentAmount(levelOrderVo.get().getPrice())
                ).go(activity);
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                // Error text is shown only when non-empty, so a failure without a message just
                // closes the dialog.
                if (!AndroidUtil.getInstance().isEmpty(errorMessage)) {
                    AndroidUtil.getInstance().showToast(activity, errorMessage);
                }
                if (CARDPay.CARD_PASSWORD_WRONG == errorCode) {
                }
            }
        });
    }


    /**
     * 开始倒计时
     */
    public void countDownTime(long expireIn) {
        // Stopping any running timer first keeps a reload from leaving two countdowns on the same
        // view.
        timerTextView.stopTimer();
        timerTextView.setTimerHint(R.string.count_down_time_tips);
        timerTextView.setOnTimeoutListener(new TimerTextView.OnTimeoutListener() {
            @Override
            public void onTimeout() {
                // On expiry the view shows the timeout text and the pay button is hidden; needTip
                // is left as it was.
                timerTextView.setText(TicketBaseApplication.getStr(R.string.lock_order_timeout));
                needPay.set(false);
            }
        });
        timerTextView.startTimer(expireIn);
    }

    /**
     * 取消订单
     */
    public void cancelOrder() {
        // Id and type are taken from the loaded detail, not from orderId, so this needs a
        // completed load.
        CancelOrderRequestMo requestMo = new CancelOrderRequestMo(levelOrderVo.get().getOrderId(), levelOrderVo.get().getOrderType());
        orderService.cancelOrder(hashCode(), requestMo, new MtopResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                if (activity != null) {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.confirm_order_loading), false);
                }
            }

            @Override
            public void hitCache(boolean isHit, BaseMo baseMo) {

            }

            @Override
            public void onSuccess(BaseMo baseMo) {
                // After a successful cancel the screen goes back; a failure only closes the dialog
                // and the screen stays.
                clickBack();
                DialogManager.getInstance().cancellLoadingDialog();
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
            }
        });
    }

    @Override
    public void destroy() {
        super.destroy();
        // Cancels outstanding requests tagged with this object's hashCode.
        orderService.cancel(hashCode());
    }
}
