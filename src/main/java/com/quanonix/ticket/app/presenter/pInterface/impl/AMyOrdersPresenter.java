/*
 * Runs the my-orders screen. It fetches the paid and unpaid order lists through OrderService and
 * keeps each result in an OrdersVo, together with a "fetched" flag and the last failure message.
 * It then hands the lists to the view. When the user switches tabs, a list that was already
 * requested is shown again from those cached fields instead of being fetched again. Paying for a
 * chosen order stores it in currentOrderInfoVo and sends it through PayHelper, by the member-card
 * path or the generic path. Both paths share one callback, which opens the success page or the
 * order detail for that stored order.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;
import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.pInterface.AMyOrdersPresenterAbstract;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.app.presenter.vModel.OrdersVo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.biz.service.impl.OrderServiceImpl;
import com.quanonix.ticket.common.pay.PayCallBackE;
import com.quanonix.ticket.common.pay.PayHelper;
import com.quanonix.ticket.common.pay.impl.CARDPay;
import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;
import com.quanonix.ticket.common.pay.model.MemberCardPayVerifyInfo;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.List;

/**
 * 我的订单界面presenter
 */
public class AMyOrdersPresenter extends AMyOrdersPresenterAbstract {
    private static final String TAG = AMyOrdersPresenter.class.getSimpleName();
    /**
     * mtop请求代码
     */
    private int classKey = hashCode();
    /**
     * 订单
     */
    private OrderService orderService;
    /**
     * 已支付的订单
     */
    private OrdersVo paidOrdersVo;
    /**
     * 未支付的订单
     */
    private OrdersVo unpaidOrdersVo;
    /**
     * 当前的订单
     */
    private OrderInfoVo currentOrderInfoVo;

    private MtopDefaultLResultListener<OrderListMo> listPaidMtopResultListener;

    private MtopDefaultLResultListener<OrderListMo> listUnpaidMtopResultListener;
    /**
     * 支付回调监听
     */
    private PayCallBackE payCallBackE;
    /**
     * 获取未支付订单操作是否已经进行
     */
    private boolean isGetUnPaidOrders=false;
    /**
     * 获取已支付订单操作是否已经进行
     */
    private boolean isGetPaidOrders=false;

    /**
     * Filled by the unpaid listener's onFail. getUnpaidOrders shows it again on a tab switch while
     * unpaidOrdersVo is null.
     */
    private String getUnPaidOrdersFailMsg = "";

    private String getPaidOrdersFailMsg = "";

    @Override
    public void attachView(AMyOrdersVInterface view, Bundle savedInstanceState,
                           Intent intent) {
        // The service and listeners are built before the base attach logic runs, so both are
        // already set when later calls reach getPaidOrders or getUnpaidOrders.
        initService();
        initListener();
        super.attachView(view, savedInstanceState, intent);
    }

    /**
     * 初始化订单服务
     */
    private void initService() {
        // Looks up the OrderService by its interface name, naming OrderServiceImpl as the
        // implementation class.
        orderService = (OrderService) ShawshankServiceManager.getSafeShawshankService(
                OrderService.class.getName(), OrderServiceImpl.class.getName());
    }


    @Override
    public void setIsGetPaidOrders(boolean isGet) {
        this.isGetPaidOrders=isGet;
    }

    @Override
    public void setIsGetUnPaidOrders(boolean isGet) {
        this.isGetUnPaidOrders=isGet;

    }
    private void initListener() {
        /**
         * 获取已支付的订单
         */
        listPaidMtopResultListener = new MtopDefaultLResultListener<OrderListMo>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (isViewAttached()) {
                    getView().showLoadingDialog(null);
                }
            }

            @Override
            public void onSuccess(OrderListMo orderMos) {
                super.onSuccess(orderMos);
                if (isViewAttached()) {
                    // An empty response resets the fetched flag. The next tab switch then sends a
                    // new request instead of replaying this result.
                    if (!AndroidUtil.getInstance().isEmpty(orderMos)) {

                        // A non-empty response is cached. If its listOrders is empty, noOrders is
                        // shown, but the flag stays true, so later switches replay noOrders from
                        // the cache.
                        paidOrdersVo = new OrdersVo(orderMos);
                        if (!AndroidUtil.getInstance().isEmpty(paidOrdersVo)
                                && !AndroidUtil.getInstance().isEmpty(paidOrdersVo.listOrders)) {
                            getView().receivePaidOrders(paidOrdersVo.listOrders);
                        } else {
                            getView().noOrders();
                        }
                    } else {
                        isGetPaidOrders = false;
                        getView().noOrders();
                    }
                    getView().cancelLoadingDialog();
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                if (isViewAttached()) {
                    // Clearing the cache and keeping the message means that a later tab switch,
                    // with the flag still true, shows the same failure without a new request.
                    paidOrdersVo = null;
                    getPaidOrdersFailMsg = bizMessage;
                    getView().cancelLoadingDialog();
                    getView().loadMyOrdersfail(bizMessage);
                }
            }

        };
        /**
         * 获取未支付的订单
         */
        listUnpaidMtopResultListener = new MtopDefaultLResultListener<OrderListMo>() {

            @Override
            public void onPreExecute() {
                super.onPreExecute();
                if (isViewAttached()) {
                    // Unlike the paid listener, it also tells the view that the unpaid list is
                    // loading before showing the dialog.
                    getView().loadingUnpaidOrders();
                    getView().showLoadingDialog(null);
                }
            }

            @Override
            public void onSuccess(OrderListMo orderMos) {
                super.onSuccess(orderMos);
                if (isViewAttached()) {
                    if (!AndroidUtil.getInstance().isEmpty(orderMos)) {
                        unpaidOrdersVo = new OrdersVo(orderMos);
                        if (!AndroidUtil.getInstance().isEmpty(unpaidOrdersVo)
                                && !AndroidUtil.getInstance().isEmpty(unpaidOrdersVo.listOrders)) {
                            getView().receiveUnpaidOrders(unpaidOrdersVo.listOrders);
                        } else {
                            getView().noOrders();
                        }
                    } else {
                        isGetUnPaidOrders = false;
                        getView().noOrders();
                    }
                    getView().cancelLoadingDialog();
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                super.onFail(resultCode, bizCode, bizMessage);
                if (isViewAttached()) {
                    unpaidOrdersVo = null;
                    getUnPaidOrdersFailMsg = bizMessage;
                    getView().cancelLoadingDialog();
                    getView().loadMyOrdersfail(bizMessage);
                }
            }
        };
        // One callback shared by the member-card and generic payment paths. Its navigation reads
        // currentOrderInfoVo, which gotoPay sets before paying.
        payCallBackE = new PayCallBackE() {

            @Override
            public void onPrepare() {
                if (isViewAttached()) {
                    getView().showLoadingDialog(null);
                }
            }

            @Override
            public void onSuccess() {
                // 支付成功
                if (isViewAttached()) {
                    getView().cancelLoadingDialog();
                    gotoSuccess();
                }

            }

            @Override
            public void onFail(int action, int errorCode, String errorMessage) {
                if (isViewAttached()) {
                    getView().cancelLoadingDialog();
                    if (!AndroidUtil.getInstance().isEmpty(errorMessage)) {
                        getView().showTips(errorMessage);
                    }
                    // 密码错误时不跳转到订单详情
                    if (CARDPay.CARD_PASSWORD_WRONG != errorCode) {
                        // Every failure except a wrong card password leads to the order detail of
                        // currentOrderInfoVo.
                        gotoOrderDetail();
                    }
                }
            }
        };
    }

    /**
     * 跳转到订单详情
     */
    private void gotoOrderDetail() {
        // Does nothing unless currentOrderInfoVo has both an order id and an order type.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo)
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderId())
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putString("orderId", currentOrderInfoVo.getOrderId());
            bundle.putString("orderType", currentOrderInfoVo.getOrderType());
            getView().gotoOrderDetail(bundle);
        }
    }

    /**
     * 跳转到成功页面
     */
    private void gotoSuccess() {
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo)
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderId())
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderType())) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("orderId", currentOrderInfoVo.getOrderId());
            bundle.putSerializable("orderType", currentOrderInfoVo.getOrderType());
            // APaySuccessPresenter reads this into its from field. Since the value is not
            // AMyOrderDetailPresenter, justBack stays false there and its buttons go to the main
            // screen or the order detail.
            bundle.putSerializable("skipClassName", AMyOrdersPresenter.class.getName());
            getView().gotoSuccess(bundle);
        }
    }

    @Override
    public void init(Bundle savedInstanceState, Intent intent) {

    }

    @Override
    public Bundle getonSaveInstanceState(Bundle outState) {
        // Nothing is added to outState, so the cached lists, flags and failure messages are not
        // kept when the screen is recreated.
        return outState;
    }



    /**
     * 获取已支付订单
     */
    @Override
    public void getPaidOrders(boolean isClickSwitch) {
        // Example: the first switch to the paid tab finds the flag false, sets it and requests. A
        // second switch finds it true and replays paidOrdersVo, or the stored failure message when
        // paidOrdersVo is null.
        if (isClickSwitch) {
            if (!isGetPaidOrders) {
                isGetPaidOrders=true;
                orderService.getOrders(classKey, true, listPaidMtopResultListener);
            } else {
                if (paidOrdersVo == null) {
                    getView().loadMyOrdersfail(getPaidOrdersFailMsg);
                } else {
                    if (!AndroidUtil.getInstance().isEmpty(paidOrdersVo.listOrders)) {
                        getView().receivePaidOrders(paidOrdersVo.listOrders);
                    } else {
                        getView().noOrders();
                    }
                }
            }
        } else {
            // A call that is not a tab switch always sends a request and leaves the flag as it is.
            orderService.getOrders(classKey, true, listPaidMtopResultListener);
        }
    }

    /**
     * 获取未支付订单
     */
    @Override
    public void getUnpaidOrders(boolean isClickSwitch) {
        if (isClickSwitch) {
            if (!isGetUnPaidOrders) {
                isGetUnPaidOrders = true;
                orderService.getUnpaidOrders(classKey, listUnpaidMtopResultListener);
            } else {
                if (unpaidOrdersVo == null) {
                    getView().loadMyOrdersfail(getUnPaidOrdersFailMsg);
                } else {
                    if (!AndroidUtil.getInstance().isEmpty(unpaidOrdersVo.listOrders)) {
                        getView().receiveUnpaidOrders(unpaidOrdersVo.listOrders);
                    } else {
                        getView().noOrders();
                    }
                }
            }
        } else {
            orderService.getUnpaidOrders(classKey, listUnpaidMtopResultListener);
        }

    }

    @Override
    public OrderInfoVo getGotoOrderDetailInfo(int choiceType, int position) {
        OrderInfoVo orderInfoVo = null;
        List<OrderInfoVo> listOrders;
        // choiceType 0 selects the paid list, and any other value selects the unpaid list. With
        // three orders, position 3 fails the size check and null is returned.
        if (choiceType == 0) {
            listOrders = paidOrdersVo.listOrders;
        } else {
            listOrders = unpaidOrdersVo.listOrders;
        }
        if (listOrders != null && listOrders.size() > position) {
            orderInfoVo = listOrders.get(position);
        }
        return orderInfoVo;
    }

    /**
     * 我的订单页面返回
     */
    @Override
    public void back() {
        if (isViewAttached()) {
            getView().goBackToMain();
        }
    }

    /**
     * 处理支付逻辑
     */
    @Override
    public void gotoPay(OrderInfoVo orderInfoVo) {
        // The order, its payInfo, id, type and pay method must all be non-empty, or nothing
        // happens.
        if (isViewAttached() && !AndroidUtil.getInstance().isEmpty(orderInfoVo)
                && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo)
                && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderId())
                && !AndroidUtil.getInstance().isEmpty(orderInfoVo.getOrderType())
                && !AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getPayMethod())) {
            // Stored before paying because payInMemberCard and the pay callback read the order
            // from this field.
            currentOrderInfoVo = orderInfoVo;
            // 会员卡支付
            if ("CARD".equals(orderInfoVo.payInfo.getPayMethod())) {
                // A CARD order with an empty card number starts no payment and gives no feedback.
                if (!AndroidUtil.getInstance().isEmpty(orderInfoVo.payInfo.getCardNumber())) {
                    payInMemberCard();
                }
            } else {
                // The generic path passes payInfo's result as payment data and null where the
                // member-card request would go.
                PayHelper.getInstance()
                        .pay(getView().getContext(), orderInfoVo.getOrderId(),
                                orderInfoVo.payInfo.getPayMethod(),
                                orderInfoVo.payInfo.getResult(), null, payCallBackE);
            }
        }
    }

    @Override
    public void detachView(boolean retainInstance) {
        if (orderService != null) {
            // Cancels by hashCode(), the key used as classKey for both list queries.
            orderService.cancel(hashCode());
        }
        PayHelper.getInstance().destroyPay();
        super.detachView(retainInstance);
    }

    @Override
    public void payInMemberCard() {
        // This method can also be called directly through the interface, so it checks
        // currentOrderInfoVo again, this time also requiring a card number.
        if (!AndroidUtil.getInstance().isEmpty(currentOrderInfoVo)
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.payInfo)
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderId())
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.getOrderType())
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.payInfo.getCardNumber())
                && !AndroidUtil.getInstance().isEmpty(currentOrderInfoVo.payInfo.getPayMethod())
                ) {
            MemberCardPayRequest memberCardPayRequest = new MemberCardPayRequest();
            memberCardPayRequest.cinemaLinkId = currentOrderInfoVo.getCinemaLinkId();
            memberCardPayRequest.cardCinemaLinkId = currentOrderInfoVo.payInfo.getCardCinemaLinkId();
            memberCardPayRequest.cardNumber = currentOrderInfoVo.payInfo.getCardNumber();
            memberCardPayRequest.orderId = currentOrderInfoVo.getOrderId();
            memberCardPayRequest.orderType = currentOrderInfoVo.getOrderType();

            MemberCardPayVerifyInfo verifyInfo = new MemberCardPayVerifyInfo();
            verifyInfo.needVaildCardMobile = currentOrderInfoVo.payInfo.getNeedVaildCardMobile();
            // The amount the verification shows comes from MemberCardUtil. It is computed from the
            // order's privilege total price, -1, the card point discount and the card type taken
            // from payInfo.
            verifyInfo.needPayPrice = MemberCardUtil.getInstance()
                    .getPrice(currentOrderInfoVo.getPrivilegeTotalPrice(), -1,
                            currentOrderInfoVo.payInfo.getPointDiscount(),
                            MemberCardUtil.getInstance()
                                    .getCardType(currentOrderInfoVo.payInfo));
            verifyInfo.cardMobile = currentOrderInfoVo.payInfo.getCardMobile();
            // The member-card path passes null for the generic result and supplies the card
            // request and verify info instead.
            PayHelper.getInstance()
                    .pay(getView().getContext(), currentOrderInfoVo.getOrderId(),
                            currentOrderInfoVo.payInfo.getPayMethod(), null, memberCardPayRequest,
                            verifyInfo, payCallBackE);
        }
    }

    @Override
    public void onResume() {
        // Clears any callback PayHelper is holding each time the screen resumes.
        PayHelper.getInstance().clearCallBack();
    }
}
