/*
 * Wraps a GetCouponRequest that the constructor fills from its arguments and that callers then
 * adjust as coupons are picked. Callers can check whether a seat id or goods JSON was supplied,
 * swap in a new coupon code, or replace the code and price together, then fetch the request with
 * getRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponRequest;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;

public class GetCouponRequestMo implements Serializable {

    private GetCouponRequest getCouponRequest;

    public GetCouponRequestMo(String cinemaLinkId, String couponType, String couponCode, String lockOrderId, String scheduleId,
                       String scheduleKey, String seatId, String ticketPrice, String goodsParamsJson) {
        getCouponRequest=new GetCouponRequest();
        getCouponRequest.cinemaLinkId = cinemaLinkId;
        getCouponRequest.couponType = couponType;
        getCouponRequest.couponCode = couponCode;
        getCouponRequest.lockOrderId = lockOrderId;
        getCouponRequest.scheduleId = scheduleId;
        getCouponRequest.scheduleKey = scheduleKey;
        getCouponRequest.seatId = seatId;
        getCouponRequest.ticketPrice = ticketPrice;
        getCouponRequest.goodsParamsJson = goodsParamsJson;
    }

    /**
     * Reads the seat id stored by the constructor, which no method here changes afterwards.
     */
    public boolean getSeatIdIsEmpty() {
        return AndroidUtil.getInstance().isEmpty(getCouponRequest.seatId);
    }

    public boolean getGoodsParamsJsonIsEmpty() {
        return AndroidUtil.getInstance().isEmpty(getCouponRequest.goodsParamsJson);
    }

    /**
     * totalPrice overwrites ticketPrice, the field the constructor filled, so after this call the
     * request carries the total instead.
     */
    public void setCouponCodeAndPrice(String couponCode,String totalPrice) {
        setCouponCode(couponCode);
        getCouponRequest.ticketPrice=totalPrice;
    }

    public void setCouponCode(String couponCode) {
        getCouponRequest.couponCode=couponCode;
    }

    public GetCouponRequest getRequest() {
        return getCouponRequest;
    }
}
