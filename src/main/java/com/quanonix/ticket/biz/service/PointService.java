/*
 * Declares the points and gift calls: listing gifts, reading gift details, redeeming a gift as an
 * order, and listing or reading gift orders. It also adds four builders that turn plain Strings
 * into the request objects those calls need. A caller builds a request with a build method and
 * passes it to the matching abstract method. getGiftOrders needs no request at all. The builders
 * keep no state, and each call returns a new object.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.biz.request.CreateGiftOrderRequest;
import com.quanonix.ticket.biz.request.GetGiftListRequest;
import com.quanonix.ticket.biz.request.GiftDetailRequest;
import com.quanonix.ticket.biz.request.GiftOrderDetailRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * 积分相关
 * 
 *
 */
public abstract class PointService extends ShawshankService {
	/**
	 * 获取礼品列表
	 */
	public abstract void getGifts(int token, GetGiftListRequest getGiftListRequest,
			MtopResultListener<GiftListMo> listener);

	/**
	 * 获取礼品详情
	 */
	public abstract void getGiftDetail(int token, GiftDetailRequest giftReq,
			MtopResultListener<GiftMo> listener);

	/**
	 * 兑换礼品,有礼品订单
	 */
	public abstract void createGiftOrder(int token, CreateGiftOrderRequest giftOrderRequest,
			MtopResultListener<GiftOrderStatusMo> listener);

	/**
	 * 获取礼品订单列表
	 */
	public abstract void getGiftOrders(int token, MtopResultListener<GiftOrdersMo> listener);

	/**
	 * 查询订单详情
	 */
	public abstract void getGiftOrderDetail(int token, GiftOrderDetailRequest request,
			MtopResultListener<GiftOrderMo> listener);

	/**
	 * Feeds getGifts, and a null cinemaLinkId is stored unchanged.
	 */
	public GetGiftListRequest buildGetGiftListRequest(String cinemaLinkId) {
		GetGiftListRequest giftReq = new GetGiftListRequest();
		giftReq.cinemaLinkId = cinemaLinkId;
		return giftReq;
	}

	public GiftDetailRequest buildGiftDetailRequest(String giftId) {
		GiftDetailRequest giftReq = new GiftDetailRequest();
		giftReq.giftId = giftId;
		return giftReq;
	}

	/**
	 * All four parameters are Strings, so passing them in the wrong order still compiles. They are
	 * copied into the fields as given, with no null or empty check.
	 */
	public CreateGiftOrderRequest buildGiftOrderRequest(String giftId, String giftRev, String cinemaLinkId, String mobile) {
		CreateGiftOrderRequest giftOrderRequest = new CreateGiftOrderRequest();
		giftOrderRequest.giftId = giftId;
		giftOrderRequest.giftRev = giftRev;
		giftOrderRequest.cinemaLinkId = cinemaLinkId;
		giftOrderRequest.mobile = mobile;
		return giftOrderRequest;
	}

	public GiftOrderDetailRequest buildGiftOrderDetailRequest(String orderId) {
		GiftOrderDetailRequest request = new GiftOrderDetailRequest();
		request.orderId = orderId;
		return request;
	}
}
