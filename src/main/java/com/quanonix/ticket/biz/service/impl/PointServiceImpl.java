/*
 * Sends the points-gift calls as single asynchronous requests keyed by classKey: listing gifts,
 * showing a gift's detail, creating a gift order, and listing or showing gift orders. Each method
 * pairs a request object with its response class and a BaseTaskInt task id inside a
 * BaseShawshankTempleService and hands it to the inherited request helper. The diamond infers the
 * model type from the listener, and results reach only that listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.CreateGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GiftDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrderDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrdersRequest;
import com.quanonix.ticket.biz.response.CreateGiftOrderResponse;
import com.quanonix.ticket.biz.response.GetGiftListResponse;
import com.quanonix.ticket.biz.response.GiftDetailResponse;
import com.quanonix.ticket.biz.response.GiftOrderDetailResponse;
import com.quanonix.ticket.biz.response.GiftOrdersResponse;
import com.quanonix.ticket.biz.service.PointService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class PointServiceImpl extends PointService {

    @Override
    public void getGifts(int classKey, GetGiftListRequest request, MtopResultListener<GiftListMo> listener) {
        this.request(classKey, new BaseShawshankTempleService<>(request
                , GetGiftListResponse.class, true, BaseTaskInt.GET_GIFT_LIST, listener));
    }

    @Override
    public void getGiftDetail(int classKey, GiftDetailRequest request, MtopResultListener<GiftMo> listener) {
        this.request(classKey, new BaseShawshankTempleService<>(request
                , GiftDetailResponse.class, true, BaseTaskInt.GET_GIFT_DETAIL, listener));
    }

    /**
     * The caller's CreateGiftOrderRequest is sent as given. The listener receives a
     * GiftOrderStatusMo rather than the order itself.
     */
    @Override
    public void createGiftOrder(int classKey, CreateGiftOrderRequest req, MtopResultListener<GiftOrderStatusMo> listener) {
        this.request(classKey, new BaseShawshankTempleService<>(req
                , CreateGiftOrderResponse.class, true, BaseTaskInt.CREATE_GIFT_ORDER, listener));
    }

    /**
     * Needs no input: a new GiftOrdersRequest is built on each call, and the listener receives the
     * list as a GiftOrdersMo.
     */
    @Override
    public void getGiftOrders(int classKey, MtopResultListener<GiftOrdersMo> listener) {
        this.request(classKey, new BaseShawshankTempleService<>(new GiftOrdersRequest()
                , GiftOrdersResponse.class, true, BaseTaskInt.GIFT_ORDERS, listener));
    }

    /**
     * Returns the detail of a single gift order, parsed into GiftOrderMo.
     */
    @Override
    public void getGiftOrderDetail(int classKey, GiftOrderDetailRequest request, MtopResultListener<GiftOrderMo> listener) {
        this.request(classKey, new BaseShawshankTempleService<>(request
                , GiftOrderDetailResponse.class, true, BaseTaskInt.GIFT_ORDER_DETAIL, listener));
    }
}
