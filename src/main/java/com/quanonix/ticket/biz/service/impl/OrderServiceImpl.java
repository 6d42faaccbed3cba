/*
 * Sends each order, coupon, payment-info and membership-level call of the order service as one
 * asynchronous network request, and the result reaches only the caller's listener. Most methods
 * follow one sequence: get a Shawshank for classKey from prepareShawshank, wrap a request object,
 * its response class, a BaseTaskInt task id and the listener in a BaseShawshankTempleService, then
 * pass it to asyncRequest. The two order-creation calls and createLevelGoodsOrder use a plain
 * ShawshankRequest instead, with a pay listener wrapped around the caller's listener. Only
 * getOrders adds a per-account cache, and the last two methods go through the inherited request
 * helper.
 */
package com.quanonix.ticket.biz.service.impl;

import android.app.Activity;

import com.prisaro.movie.shawshank.Shawshank;
import com.prisaro.movie.shawshank.ShawshankCacheProperty;
import com.prisaro.movie.shawshank.ShawshankRequest;
import com.google.gson.reflect.TypeToken;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.biz.model.OrderAboutBeginMo;
import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.biz.model.PrivilegeMo;
import com.quanonix.ticket.biz.request.CheckPrivilegeRequest;
import com.quanonix.ticket.biz.request.CreateGoodsOrderRequest;
import com.quanonix.ticket.biz.request.CreateTicketOrderRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelOrderDetailRequest;
import com.quanonix.ticket.biz.request.GetAccountLevelPayInfoRequest;
import com.quanonix.ticket.biz.request.GetChannelAccountLevelsRequest;
import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.biz.request.GetCouponsRequest;
import com.quanonix.ticket.biz.request.GetGoodsCouponsRequest;
import com.quanonix.ticket.biz.request.GetPayInfoRequest;
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
import com.quanonix.ticket.biz.request.OrderDetailRequest;
import com.quanonix.ticket.biz.request.PaidOrdersRequest;
import com.quanonix.ticket.biz.request.UnpaidOrdersRequest;
import com.quanonix.ticket.biz.requestMo.CancelOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateLevelGoodsOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.CreateTicketOrderRequestMo;
import com.quanonix.ticket.biz.requestMo.GetAvailableOnlineCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponRequestMo;
import com.quanonix.ticket.biz.requestMo.GetCouponsRequestMo;
import com.quanonix.ticket.biz.requestMo.GetPayInfoRequestMo;
import com.quanonix.ticket.biz.requestMo.OrderAboutBeginRequestMo;
import com.quanonix.ticket.biz.requestMo.RefundOrderRequestMo;
import com.quanonix.ticket.biz.response.CancelOrderResponse;
import com.quanonix.ticket.biz.response.CheckPrivilegeResponse;
import com.quanonix.ticket.biz.response.CreateGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateLevelGoodsOrderResponse;
import com.quanonix.ticket.biz.response.CreateTicketOrderResponse;
import com.quanonix.ticket.biz.response.GetAvailableCouponsResponse;
import com.quanonix.ticket.biz.response.GetCouponResponse;
import com.quanonix.ticket.biz.response.GetCouponsResponse;
import com.quanonix.ticket.biz.response.GetLevelGoodsResponse;
import com.quanonix.ticket.biz.response.GetLevelOrderDetailResponse;
import com.quanonix.ticket.biz.response.GetPayInfoResponse;
import com.quanonix.ticket.biz.response.OrderAboutBeginResponse;
import com.quanonix.ticket.biz.response.OrderDetailResponse;
import com.quanonix.ticket.biz.response.PaidOrdersResponse;
import com.quanonix.ticket.biz.response.RefundOrderResponse;
import com.quanonix.ticket.biz.service.OrderService;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.shawshank.ShawshankPayListener;
import com.quanonix.ticket.common.shawshank.ShawshankPayResultDataListener;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;
import java.util.List;

public class OrderServiceImpl extends OrderService {
    /**
     * Cache lifetime used only by getOrders: three hours in milliseconds, 3 × 60 × 60 × 1000 =
     * 10,800,000. The l suffix on 1000 makes the whole product a long.
     */
    public static long EXPIRED_TIME_3_HOURS = 3 * 60 * 60 * 1000l;

    /**
     * Fetches the order list through a PaidOrdersRequest. When needCache is false the request is
     * sent with no cache property at all; when it is true the list is cached per account for
     * EXPIRED_TIME_3_HOURS.
     */
    @Override
    public void getOrders(int classKey, boolean needCache, MtopResultListener<OrderListMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        PaidOrdersRequest request = new PaidOrdersRequest();
        BaseShawshankTempleService<PaidOrdersResponse, OrderListMo> shawshankRequest = new BaseShawshankTempleService<PaidOrdersResponse, OrderListMo>(request, PaidOrdersResponse.class, true,
                BaseTaskInt.MY_ORDERS, listener);
        if (needCache) {
            String key = null;
            AccountMo accountMo = LoginHelper.getInstance().getLoginUserInfo();
            if (accountMo != null) {
                // The key joins accountId and nickname, so each logged-in account's list is cached
                // under its own key. When nobody is logged in, accountMo is null and key stays
                // null.
                key = StringUtil.concatStr(accountMo.accountId, accountMo.nickname);
            }
            // Falls back to the literal "default" when there is no logged-in user or the joined
            // string is empty, so all such cases share one cache entry.
            if (StringUtil.isEmpty(key)) {
                key = "default";
            }
            // The request turns the account key into the actual cache key, and the entry expires
            // after EXPIRED_TIME_3_HOURS.
            ShawshankCacheProperty shawshankCacheProperty = new ShawshankCacheProperty(request.getCacheKey(key),
                    EXPIRED_TIME_3_HOURS, true, true, true);
            shawshankRequest.setShawshankCacheProperty(shawshankCacheProperty);

        }
        // Dispatched only after the optional cache property is set, so the cache setting applies
        // to this very call.
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Unpaid orders have their own request type but are parsed with PaidOrdersResponse, just like
     * getOrders, so both deliver an OrderListMo. Unlike getOrders, this call is never cached.
     */
    @Override
    public void getUnpaidOrders(int classKey, MtopResultListener<OrderListMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        UnpaidOrdersRequest request = new UnpaidOrdersRequest();
        BaseShawshankTempleService<PaidOrdersResponse, OrderListMo> shawshankRequest = new BaseShawshankTempleService<PaidOrdersResponse, OrderListMo>(request, PaidOrdersResponse.class, true,
                BaseTaskInt.MY_UNPAID_ORDERS, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * orderId and orderType are copied onto the request unchanged. Nothing here checks them for
     * null or empty, so whatever the caller passes is sent.
     */
    @Override
    public void getOrderDetail(int classKey, String orderId, String orderType, MtopResultListener<OrderMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        OrderDetailRequest request = new OrderDetailRequest();
        request.orderId = orderId;
        request.orderType = orderType;
        BaseShawshankTempleService<OrderDetailResponse, OrderMo> shawshankRequest = new BaseShawshankTempleService<OrderDetailResponse, OrderMo>(request, OrderDetailResponse.class, true,
                BaseTaskInt.GET_ORDER_DETAIL, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * The request object comes from requestMo.getRequest(), so requestMo must not be null. The
     * outcome reaches the listener as a plain BaseMo.
     */
    @Override
    public void refundOrder(int classKey, RefundOrderRequestMo requestMo, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<RefundOrderResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<RefundOrderResponse, BaseMo>(requestMo.getRequest(),
                RefundOrderResponse.class, true, BaseTaskInt.REFUND_ORDER, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Same shape as refundOrder, differing only in the cancel response type and task id. requestMo
     * must not be null.
     */
    @Override
    public void cancelOrder(int classKey, CancelOrderRequestMo requestMo, MtopResultListener<BaseMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<CancelOrderResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<CancelOrderResponse, BaseMo>(requestMo.getRequest(),
                CancelOrderResponse.class, true, BaseTaskInt.CANCEL_ORDER, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Unlike the template-based methods, this builds a plain ShawshankRequest. Its listener is a
     * ShawshankPayResultDataListener that wraps the caller's listener together with the activity,
     * the pay request, totalPrice and the member-card verification info taken from requestMo.
     */
    @Override
    public void createTicketOrder(int classKey, Activity activity, CreateTicketOrderRequestMo requestMo, String totalPrice, MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        CreateTicketOrderRequest request = requestMo.getRequest();
        // The anonymous TypeToken subclass keeps the generic type List<MemberCardMo> available at
        // runtime despite erasure, which Gson needs. It is handed over as a Type that matches the
        // second type argument of the caller's listener.
        ShawshankRequest<CreateTicketOrderResponse> shawshankRequest = new ShawshankRequest<CreateTicketOrderResponse>(request, CreateTicketOrderResponse.class, true,
                BaseTaskInt.REQUEST_CREATE_TICKET_ORDER, new ShawshankPayResultDataListener(listener, new TypeToken<List<MemberCardMo>>() {
        }.getType(), activity, requestMo.getPayRequest(),totalPrice,
                requestMo.getMemberCardPayVerifyInfo()));
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Mirrors createTicketOrder for goods. Only the request getter, the response class and the
     * task id differ; it uses the same pay wrapper and the same member-card list type.
     */
    @Override
    public void createGoodsOrder(int classKey, Activity activity, CreateGoodsOrderRequestMo requestMo, String totalPrice,
            MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        CreateGoodsOrderRequest request = requestMo.getCreateGoodsOrderRequest();
        ShawshankRequest<CreateGoodsOrderResponse> shawshankRequest = new ShawshankRequest<CreateGoodsOrderResponse>(request, CreateGoodsOrderResponse.class, true,
                BaseTaskInt.REQUEST_CREATE_GOODS_ORDER, new ShawshankPayResultDataListener(listener, new TypeToken<List<MemberCardMo>>() {
        }.getType(), activity, requestMo.getPayRequest(),  totalPrice,
                requestMo.getMemberCardPayVerifyInfo()));
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * The answer is parsed into PayInfoMo. getLevelPayInfo reuses GetPayInfoResponse with a
     * different request, so both paths yield the same model.
     */
    @Override
    public void getPayInfo(int classKey, GetPayInfoRequestMo requestMo, MtopResultListener<PayInfoMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        GetPayInfoRequest request = requestMo.getRequest();
        BaseShawshankTempleService<GetPayInfoResponse, PayInfoMo> shawshankRequest = new BaseShawshankTempleService<GetPayInfoResponse, PayInfoMo>(request, GetPayInfoResponse.class, true,
                BaseTaskInt.REQUEST_GET_PAY_INFO, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getCoupon(int classKey, GetCouponRequestMo requestMo, MtopResultListener<CouponMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        GetCouponRequest request = requestMo.getRequest();
        BaseShawshankTempleService<GetCouponResponse, CouponMo> shawshankRequest = new BaseShawshankTempleService<GetCouponResponse, CouponMo>(request, GetCouponResponse.class, true,
                BaseTaskInt.GETCOUPON, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getCoupons(int classKey, GetCouponsRequestMo getCouponsRequestMo, MtopResultListener<List<CouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        GetCouponsRequest request = getCouponsRequestMo.getCouponsRequest();
        BaseShawshankTempleService<GetCouponsResponse, List<CouponMo>> shawshankRequest = new BaseShawshankTempleService<GetCouponsResponse, List<CouponMo>>(request, GetCouponsResponse.class, true,
                BaseTaskInt.GETCOUPONS, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Builds the goods coupon request directly from cinemaLinkId and goodIds rather than from a
     * request model. It is then parsed with GetCouponsResponse like getCoupons, so the listener
     * gets the same List<CouponMo>.
     */
    @Override
    public void getGoodCoupons(int classKey, String cinemaLinkId, ArrayList<String> goodIds, MtopResultListener<List<CouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        GetGoodsCouponsRequest getGoodsCouponsRequest = new GetGoodsCouponsRequest(cinemaLinkId, goodIds);
        BaseShawshankTempleService<GetCouponsResponse, List<CouponMo>> shawshankRequest = new BaseShawshankTempleService<GetCouponsResponse, List<CouponMo>>(
                getGoodsCouponsRequest, GetCouponsResponse.class, true, BaseTaskInt.GETGOODSCOUPONS, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Only delegates to the static ShawshankPayListener.clearCallPayCallBack. It takes no key, so
     * it is not tied to any single caller's request.
     */
    @Override
    public void clearPayCallBack() {
        ShawshankPayListener.clearCallPayCallBack();
    }

    /**
     * Extends the base cancel. The static destroyPay takes no argument, so it runs on every cancel
     * whatever hashCode is given, and it runs before the base cancel handles hashCode.
     */
    @Override
    public void cancel(int hashCode) {
        ShawshankPayListener.destroyPay();
        super.cancel(hashCode);
    }

    /**
     * The declared IllegalArgumentException is unchecked, and nothing in this body throws it
     * directly. A null request fails at getRequest() with a NullPointerException.
     */
    @Override
    public void getAboutBeginOrder(int classKey, OrderAboutBeginRequestMo request, MtopResultListener<OrderAboutBeginMo> listener) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<OrderAboutBeginResponse, OrderAboutBeginMo> shawshankRequest = new BaseShawshankTempleService<OrderAboutBeginResponse, OrderAboutBeginMo>(request.getRequest(),
                OrderAboutBeginResponse.class, true, BaseTaskInt.GET_ABOUT_BEGIN_ORDER, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getAvailableCoupons(int classKey, GetAvailableOnlineCouponsRequestMo request, MtopResultListener<List<OnlineCouponMo>> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<GetAvailableCouponsResponse, List<OnlineCouponMo>> shawshankRequest = new BaseShawshankTempleService<GetAvailableCouponsResponse, List<OnlineCouponMo>>(
                request.getRequest(), GetAvailableCouponsResponse.class, true, BaseTaskInt.GET_AVAILABLE_COUPONS, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Takes no input: a fresh GetChannelAccountLevelsRequest is sent on each call and parsed into
     * CardLevelGoodsMo.
     */
    @Override
    public void getLevelGoods(int classKey, MtopResultListener<CardLevelGoodsMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<GetLevelGoodsResponse, CardLevelGoodsMo> shawshankRequest = new BaseShawshankTempleService<GetLevelGoodsResponse, CardLevelGoodsMo>(
                new GetChannelAccountLevelsRequest(), GetLevelGoodsResponse.class, true, BaseTaskInt.GET_LEVEL_GOODS, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * levelGoodsId is set on a new request before the Shawshank is prepared. The answer is parsed
     * with the same GetPayInfoResponse as getPayInfo, so both deliver a PayInfoMo.
     */
    @Override
    public void getLevelPayInfo(int classKey, int levelGoodsId, MtopResultListener<PayInfoMo> listener) {
        GetAccountLevelPayInfoRequest request = new GetAccountLevelPayInfoRequest();
        request.levelGoodsId = levelGoodsId;
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<GetPayInfoResponse, PayInfoMo> shawshankRequest = new BaseShawshankTempleService<GetPayInfoResponse, PayInfoMo>(
                request, GetPayInfoResponse.class, true, BaseTaskInt.GET_LEVEL_PAY_INFO, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Here activity comes before classKey, unlike the other creation methods. The result goes to a
     * ShawshankPayListener that wraps the caller's listener, with null as its third argument and
     * the price read from the request inside requestMo. getRequest() is called twice: once for the
     * request that is sent and once for the price.
     */
    @Override
    public void createLevelGoodsOrder(Activity activity, int classKey, CreateLevelGoodsOrderRequestMo requestMo, MtopResultListener<BasePayMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        ShawshankRequest<CreateLevelGoodsOrderResponse> shawshankRequest = new ShawshankRequest<CreateLevelGoodsOrderResponse>(requestMo.getRequest(),
                CreateLevelGoodsOrderResponse.class, true, BaseTaskInt.CREATE_LEVEL_GOODS_ORDER, new ShawshankPayListener(listener, activity, null,
                requestMo.getRequest().price));
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Only orderId is set on the request, and the response becomes a CardLevelOrderDetailMo.
     */
    @Override
    public void getLevelOrderDetail(int classKey, String orderId, MtopResultListener<CardLevelOrderDetailMo> listener) {
        GetAccountLevelOrderDetailRequest request = new GetAccountLevelOrderDetailRequest();
        request.orderId = orderId;
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<GetLevelOrderDetailResponse, CardLevelOrderDetailMo> shawshankRequest = new BaseShawshankTempleService<GetLevelOrderDetailResponse, CardLevelOrderDetailMo>(
                request, GetLevelOrderDetailResponse.class, true, BaseTaskInt.GET_LEVEL_ORDER_DETAIL, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    /**
     * Uses the inherited request helper instead of prepareShawshank plus asyncRequest. The diamond
     * lets the compiler infer the type arguments from PaidOrdersResponse and the listener, so
     * level orders share the OrderListMo shape of getOrders. The task id is the literal 504 rather
     * than a BaseTaskInt constant.
     */
    @Override
    public void getLevelOrders(int classKey, LevelOrdersRequest req, MtopResultListener<OrderListMo> listener) {
        request(classKey, new BaseShawshankTempleService<>(req, PaidOrdersResponse.class, true
                , 504, listener));
    }

    /**
     * Uses the same inherited request helper as getLevelOrders, with the CHECK_PRIVILEGE task id,
     * and the listener receives a List<PrivilegeMo>.
     */
    @Override
    public void checkPayPrivilegeInfo(int classKey, CheckPrivilegeRequest req,
                                      MtopResultListener<List<PrivilegeMo>> listener) {
        request(classKey, new BaseShawshankTempleService<>(req
                , CheckPrivilegeResponse.class, true, BaseTaskInt.CHECK_PRIVILEGE, listener));
    }
}
