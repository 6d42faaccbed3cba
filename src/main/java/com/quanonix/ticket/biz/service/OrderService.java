/*
 * Declares the order operations the app asks a backend for. These cover creating ticket, goods and
 * member-level orders, listing and reading orders, coupons and payment info, and cancelling and
 * refunding. Every method is abstract and returns void, so the concrete ShawshankService subclass
 * does the work and any result reaches the caller only through the listener argument. Every method
 * but clearPayCallBack takes an int token and a listener. The token comes first except in
 * createLevelGoodsOrder, where the Activity comes before it. getAboutBeginOrder declares
 * IllegalArgumentException, but that exception is unchecked, so callers are not forced to catch
 * it.
 */
package com.quanonix.ticket.biz.service;

import android.app.Activity;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.biz.request.LevelOrdersRequest;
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
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.MtopDefaultResultDataListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 订单创建/取消/查询
 *
 */
public abstract class OrderService extends ShawshankService {
    /**
     * 创建电影票订单
     */
    public abstract void createTicketOrder(int token, Activity activity, CreateTicketOrderRequestMo request, String totalPrice,
                                           MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> listener);

    /**
     * 创建商品订单
     */
    public abstract void createGoodsOrder(int token, Activity activity, CreateGoodsOrderRequestMo request, String totalPrice,
                                          MtopDefaultResultDataListener<OrderResultMo, List<MemberCardMo>> listener);
    /**
     * 创建会员等级订单
     */
    public abstract void createLevelGoodsOrder(Activity activity, int token, CreateLevelGoodsOrderRequestMo request, MtopResultListener<BasePayMo> listener);

    /**
     * 会员等级界面
     */
    public abstract void getLevelGoods(int token, MtopResultListener<CardLevelGoodsMo> listener);

    /**
     * 会员等级订单界面
     */
    public abstract void getLevelPayInfo(int token, int levelGoodsId, MtopResultListener<PayInfoMo> listener);

    /**
     * 会员等级订单列表查询
     */
    public abstract void getLevelOrders(int token, LevelOrdersRequest request, MtopResultListener<OrderListMo> listener);

    /**
     * 会员等级订单详情
     */
    public abstract void getLevelOrderDetail(int token, String orderId, MtopResultListener<CardLevelOrderDetailMo> listener);

    /**
     * 查询某个渠道的优惠
     */
    public abstract void getAvailableCoupons(int token, GetAvailableOnlineCouponsRequestMo request, MtopResultListener<List<OnlineCouponMo>> listener);

    /**
     * 查询优惠券
     */
    public abstract void getCoupons(int token, GetCouponsRequestMo request, MtopResultListener<List<CouponMo>> listener);

    /**
     * Unlike getCoupons, this takes cinemaLinkId and the good ids directly instead of a request
     * object. goodIds is typed ArrayList rather than List, so a caller holding another List type
     * must copy it into an ArrayList first.
     */
    public abstract void getGoodCoupons(int token, String cinemaLinkId, ArrayList<String> goodIds, MtopResultListener<List<CouponMo>> listener);

    /**
     * Fetches a single coupon, so the listener receives one CouponMo, whereas getCoupons and
     * getGoodCoupons deliver a List of them.
     */
    public abstract void getCoupon(int token, GetCouponRequestMo request, MtopResultListener<CouponMo> listener);

    /**
     * 取消预定的订单
     */
    public abstract void cancelOrder(int token, CancelOrderRequestMo request, MtopResultListener<BaseMo> listener);

    /**
     * 根据电影开始时间，查询邻近场次的订单信息
     */
    public abstract void getAboutBeginOrder(int token, OrderAboutBeginRequestMo request, MtopResultListener<OrderAboutBeginMo> listener) throws IllegalArgumentException;

    /**
     * 查询订单详细信息
     */
    public abstract void getOrderDetail(int token, String orderId, String orderType, MtopResultListener<OrderMo> listener);

    /**
     * 查询用户的电影票订单列表
     */
    public abstract void getOrders(int token, boolean needCache, MtopResultListener<OrderListMo> listener);

    /**
     * 查询用户的未支付订单列表
     */
    public abstract void getUnpaidOrders(int token, MtopResultListener<OrderListMo> listener);

    /**
     * 退款
     */
    public abstract void refundOrder(int token, RefundOrderRequestMo request, MtopResultListener<BaseMo> listener);


    /**
     * 查询支付信息
     */
    public abstract void getPayInfo(int token, GetPayInfoRequestMo request, MtopResultListener<PayInfoMo> listener);

    /**
     * Delivers the payment privileges for a CheckPrivilegeRequest as a list of PrivilegeMo. Like
     * getLevelOrders, it takes a request class from the request package rather than from the
     * requestMo package that the other request-based calls here use.
     */
    public abstract void checkPayPrivilegeInfo(int token, CheckPrivilegeRequest request, MtopResultListener<List<PrivilegeMo>> listener);

    /**
     * Unlike every other method here, it takes no token and no listener, so no result can come
     * back from it. Which payment callback it clears is decided by the implementing subclass.
     */
    public abstract void clearPayCallBack();

}
