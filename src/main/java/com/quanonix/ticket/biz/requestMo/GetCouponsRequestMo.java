/*
 * Holds a GetCouponsRequest built in one of two shapes: full order context, or a cinema and card
 * number only.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetCouponsRequest;

import java.io.Serializable;

public class GetCouponsRequestMo implements Serializable {

    private GetCouponsRequest getCouponsRequest;

    public GetCouponsRequestMo(String cinemaLinkId, String lockedOrderId, String scheduleId, String scheduleKey, String ticketPrice, String seatIds,
                               String goodsParams) {
        // Passes null as the outer card number, so this form carries only order details.
        getCouponsRequest = new GetCouponsRequest(cinemaLinkId,null,lockedOrderId,scheduleId,scheduleKey,ticketPrice,seatIds,goodsParams);
    }

    public GetCouponsRequestMo(String cinemaLinkId, String outerCardNo) {
        // All order-related arguments are null here.
        getCouponsRequest = new GetCouponsRequest(cinemaLinkId,outerCardNo,null,null,null,null,null,null);
    }

    public GetCouponsRequest getCouponsRequest() {
        return getCouponsRequest;
    }
}
