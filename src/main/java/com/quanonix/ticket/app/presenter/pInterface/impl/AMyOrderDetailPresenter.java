/*
 * Drives an order-detail screen: it reads an order id and type from the launching intent, loads
 * the order through the order service, and keeps the built OrderInfoVo as the shared state that
 * payment, refund, cancel and view actions read from. Detail is reloaded on each onResume and
 * after refunds and most payment failures, which replaces that state. Payment goes through
 * PayHelper with one reusable callback, and member-card orders get an extra request and verify
 * object. Every service request is tagged with this presenter's hashCode so detachView can cancel
 * them all at once.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.pInterface.AMyOrderDetailPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayHelper;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class AMyOrderDetailPresenter extends AMyOrderDetailPresenterAbstract {

    private static final String TAG = AMyOrderDetailPresenter.class.getSimpleName();

    /**
     * Order id and type from the intent; refundOrder and getOrderDetail use these rather than the
     * values in orderInfoVo.
     */
    private String inputOrderId;
    private String inputOrderType;
    /**
     * Chooses between goBackToMain and justBack in back(); it stays false when there is no intent.
     */
    private boolean shouldBackToMain = false;
    private OrderService orderService;
    /**
     * Null until the first successful detail load, so most actions do nothing before then.
     */
    private OrderInfoVo orderInfoVo;
    /**
     * Shared by gotoPay and payInMemberCard; built in initListener.
     */
    private PayCallBackE payCallBackE;

    /**
     * Handed to orderService.cancelOrder; each override updates the view first, then defers to the
     * default listener behaviour.
     */
    private MtopResultListener<BaseMo> cancelOrderBack;

    @Override
    public void attachView(AMyOrderDetailVInterface view, Bundle savedInstanceState, Intent intent) {
        super.attachView(view, savedInstanceState, intent);
        // With no intent, back() runs while shouldBackToMain is still false, so the screen takes
        // the plain back path.
        if (intent == null) {
            back();
        } else {
            inputOrderId = intent.getStringExtra("orderId");
            inputOrderType = intent.getStringExtra("orderType");
            XLog.d(TAG, "inputOrderId=" + inputOrderId + ",inputOrderType=" + inputOrderType);
            shouldBackToMain = intent.getBooleanExtra("should_back_to_main", false);
            // The service is obtained before the id and type check, so it exists even when the
            // screen then closes.
            initService();
            // Listeners and title are set up only when both extras are present; otherwise the
            // screen is closed.
            if (inputOrderId == null || inputOrderType == null) {
                back();
            } else {
                initListener();
                getView().updateTitle(inputOrderType);
            }
        }
    }

    private void initService() {
        // Asks the service manager for OrderService by interface name, with OrderServiceImpl named
        // as the implementation to use.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(OrderService.class.getName(), OrderServiceImpl.class.getName());
    }

    @Override
    public void init(Bundle bundle, Intent intent) {
    }

    private void gotoSuccess() {

        // Uses the id and type of the loaded order, not the intent values, so nothing happens
        // until detail has loaded.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo)&&!AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderId())&&!AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", orderInfoVo.getOrderId());
            bundle.putSerializable("orderType", orderInfoVo.getOrderType());
            // Tells the success screen which class launched it.
            bundle.putSerializable("skipClassName", AMyOrderDetailPresenter.class.getName());
            getView().gotoSuccess(bundle);
        }
    }

    private void initListener() {
        // onSuccess opens the success screen. onFail shows any message from the payment and,
        // unless the card password was wrong, reloads the detail so the view matches the server
        // state.
        payCallBackE = new PayCallBackE() {
            @Override
            public void onPrepare() {
                if (isViewAttached()) {
                    getView().showLoadingView();
                }
            }

            @Override
            public void onSuccess() {
                if (isViewAttached()) {
                    getView().cancelLoadingView();
                    gotoSuccess();
                }
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorMessage) {
                if (isViewAttached()) {
                    getView().cancelLoadingView();
                    if (!AndroidUtil.getInstance().isEmpty(errorMessage)) {
                        getView().showTips(errorMessage);
                    }
                    // A wrong card password keeps the current order state; other failures reload it
                    if (CARDPay.CARD_PASSWORD_WRONG != errorCode) {
                        getOrderDetail();
                    }
                }
            }
        };

        cancelOrderBack = new MtopDefaultLResultListener<BaseMo>() {
            @Override
            public void onPreExecute() {
                if (isViewAttached()) {
                    getView().showCancelOrderLoading();
                }
                // The view is updated before the default pre-execute handling runs.
                super.onPreExecute();
            }

            @Override
            public void onSuccess(BaseMo ResponseMo) {
                if (isViewAttached()) {
                    getView().cancelOrderSuccess();
                }
                super.onSuccess(ResponseMo);
            }

            @Override
            public void onFail(int ResultCode, int BizCode, String BizMessage) {
                if (isViewAttached()) {
                    getView().cancelOrderFail(BizMessage);
                }
                super.onFail(ResultCode, BizCode, BizMessage);
            }
        };

    }


    /**
     * Saves the same three keys that attachView reads from the intent extras.
     */
    @Override
    public Bundle getonSaveInstanceState(Bundle bundle) {
        bundle.putString("orderId", inputOrderId);
        bundle.putString("orderType", inputOrderType);
        bundle.putBoolean("should_back_to_main", shouldBackToMain);
        return bundle;
    }

    @Override
    public void refundOrder() {
        // The cinema link id comes only from a loaded order, so a refund needs detail to have
        // loaded; the order id and type come from the intent.
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo)&&!AndroidUtil.getInstance().isEmpty(orderInfoVo.getCinemaLinkId())&&!AndroidUtil.getInstance().isEmpty(inputOrderId)&&!AndroidUtil.getInstance().isEmpty(inputOrderType)){
            RefundOrderRequestMo request = new RefundOrderRequestMo(orderInfoVo.getCinemaLinkId(), inputOrderType, inputOrderId);
            // Tagged with hashCode() so detachView can cancel it along with the other requests.
            orderService.refundOrder(hashCode(),request,new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    if (isViewAttached()){
                        getView().showLoadingView();
                    }
                }

                @Override
                public void hitCache(boolean hit, BaseMo ResponseMo) {

                }

                @Override
                public void onSuccess(BaseMo ResponseMo) {
                    if (isViewAttached()){
                        getView().cancelLoadingView();
                        getView().showTips(TicketBaseApplication.getInstance().getResources().getString(R.string.refund_ticket_success));
                        // Reloads after a refund so the view shows the order's new state.
                        getOrderDetail();
                    }
                }

                @Override
                public void onFail(int ResultCode, int ReturnCode, String ReturnMessage) {
                    if (isViewAttached()){
                        getView().cancelLoadingView();
                        if (!AndroidUtil.getInstance().isEmpty(ReturnMessage)){
                            getView().showTips(ReturnMessage);
                        }else{
                            // A blank server message falls back to the generic refund-failed
                            // string.
                            getView().showTips(TicketBaseApplication.getInstance().getResources().getString(R.string.refund_failed_msg));
                        }
                    }
                }
            });
        }
    }

    @Override
    public void getOrderDetail() {
        // No request is made for an empty id. The type is passed through even if it is null.
        if (!StringUtil.isEmpty(inputOrderId)) {
            orderService.getOrderDetail(hashCode(), inputOrderId, inputOrderType, new MtopResultListener<OrderMo>() {
                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        getView().showLoadingView();
                    }
                }


                @Override
                public void hitCache(boolean hit, OrderMo orderMo) {

                }

                @Override
                public void onSuccess(OrderMo orderMo) {
                    if (isViewAttached()) {
                        if (!AndroidUtil.getInstance().isEmpty(orderMo)) {
                            // Each successful load replaces the shared order state that the other
                            // actions read.
                            orderInfoVo = new OrderInfoVo(orderMo);
                            getView().updateOrderDetail(orderInfoVo);
                        } else {
                            // An empty response shows the error view with an empty message and
                            // keeps any earlier orderInfoVo.
                            getView().showErrorView("");
                        }
                        // The loading view is dismissed only after the detail or error view is in
                        // place.
                        getView().cancelLoadingView();
                    }

                }

                @Override
                public void onFail(int ResultCode, int BizCode, String BizMessage) {
                    if (isViewAttached()) {
                        // A failed load leaves orderInfoVo as it was, so actions still work on the
                        // last loaded copy.
                        getView().showErrorView(BizMessage);
                        getView().cancelLoadingView();
                    }
                }
            });
        }


    }

    @Override
    public void back() {
        if (isViewAttached()) {
            // Set from the should_back_to_main extra, which lets the launcher send the user to the
            // main screen instead of the previous one.
            if (shouldBackToMain) {
                getView().goBackToMain();
            } else {
                getView().justBack();
            }
        }
    }

    @Override
    public void onShowCodeDetailClick() {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            // Passes the ticket code and pick-up code together so the view can show both.
            getView().showCodesDetail(orderInfoVo.getTicketCode(), orderInfoVo.getPickUpCode());
        }
    }

    @Override
    public void onTicketGoodItemClick() {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            getView().gotoGoodsListView(orderInfoVo.getGoodsList());
        }

    }

    @Override
    public void callPhone() {
        // Does nothing when the cinema has no phone number.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getCinemaPhoneNumber())) {
            getView().callCinemaPhone(orderInfoVo.getCinemaPhoneNumber());
        }
    }

    @Override
    public void gotoPay() {
        // Every field read below must be non-empty, including payInfo and its pay method;
        // otherwise the tap is ignored.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderId()) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderType())&&!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod())) {
            // Member-card orders go to payInMemberCard only when a card number is present; with no
            // card number nothing happens.
            if ("CARD".equals(orderInfoVo.payInfo.getPayMethod())) {
                if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getCardNumber())) {
                    payInMemberCard();
                }
            } else {
                // Other methods pass the server's payInfo result to PayHelper and no member-card
                // request.
                PayHelper.getInstance().pay(getView().getContext(), orderInfoVo.getOrderId(), orderInfoVo.payInfo.getPayMethod(), orderInfoVo.payInfo.getResult(), null, payCallBackE);
            }

        }

    }

    @Override
    public void cancelOrder() {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo)) {
            if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderId()) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderType())) {
                CancelOrderRequestMo cancelOrderRequestMo = new CancelOrderRequestMo(orderInfoVo.getOrderId(), orderInfoVo.getOrderType());
                // The result comes back through cancelOrderBack, which was built in initListener.
                orderService.cancelOrder(hashCode(), cancelOrderRequestMo, cancelOrderBack);
            }
        }
    }

    @Override
    public void onResume() {
        // Clears any pending PayHelper callback before reloading, so the order state comes from
        // the fresh load.
        PayHelper.getInstance().clearCallBack();
        // Runs on each resume, for example when returning from an external payment screen.
        getOrderDetail();
    }

    @Override
    public void payInMemberCard() {
        // Repeats the checks gotoPay makes, since this method can also be called directly.
        if (!AndroidUtil.getInstance().isEmpty(orderInfoVo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderId()) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderType()) && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getCardNumber())&&!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod())) {
            MemberCardPayRequest memberCardPayRequest = new MemberCardPayRequest();
            // The order's cinema link id and the card's own cinema link id are sent as separate
            // fields.
            memberCardPayRequest.cinemaLinkId = orderInfoVo.getCinemaLinkId();
            memberCardPayRequest.cardCinemaLinkId = orderInfoVo.payInfo.getCardCinemaLinkId();
            memberCardPayRequest.cardNumber = orderInfoVo.payInfo.getCardNumber();
            memberCardPayRequest.orderId = orderInfoVo.getOrderId();
            memberCardPayRequest.orderType = orderInfoVo.getOrderType();

            MemberCardPayVerifyInfo memberCardPayVerifyInfo = new MemberCardPayVerifyInfo();
            memberCardPayVerifyInfo.needVaildCardMobile = orderInfoVo.payInfo.getNeedVaildCardMobile();
            // The amount is worked out by MemberCardUtil from the order's privilege total price,
            // the card's point discount and the card type derived from payInfo.
            memberCardPayVerifyInfo.needPayPrice = MemberCardUtil.getInstance().getPrice(orderInfoVo.getPrivilegeTotalPrice(), -1, orderInfoVo.payInfo.getPointDiscount(), MemberCardUtil.getInstance().getCardType(orderInfoVo.payInfo));
            memberCardPayVerifyInfo.cardMobile = orderInfoVo.payInfo.getCardMobile();

            // Unlike the non-card path, this call passes no payInfo result and adds the verify
            // info, which carries the price and whether the card's mobile number needs checking.
            PayHelper.getInstance().pay(getView().getContext(), orderInfoVo.getOrderId(), orderInfoVo.payInfo.getPayMethod(), null, memberCardPayRequest, memberCardPayVerifyInfo, payCallBackE);

        }
    }

    @Override
    public void onOrderTimeout() {
        // Passes the countdown end straight to the view.
        getView().countDownFinish();
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (orderService != null) {
            // Cancels every outstanding service request this presenter tagged with its hashCode.
            orderService.cancel(this.hashCode());
        }
        // Payment state is torn down before the base class detaches the view.
        PayHelper.getInstance().destroyPay();
        super.detachView(retainInstance);
    }
}
