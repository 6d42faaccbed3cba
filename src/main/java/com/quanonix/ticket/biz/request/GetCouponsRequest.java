/*
 * IMcopDataObject request for GET_COUPONS with NEED_LOGIN true. It can be built empty and filled
 * field by field, or filled all at once through the eight-argument constructor.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

/**
 * Coupons usable for a locked order, or (with outerCardNo only) the coupons of a member card.
 */
public class GetCouponsRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_COUPONS();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String outerCardNo;
    /**
     * Named lockedOrderId here, unlike lockOrderId in GetCouponRequest and
     * CreateTicketOrderRequest.
     */
    public String lockedOrderId;
    public String scheduleId;
    public String scheduleKey;
    public String ticketPrice;
    public String seatIds;
    public String goodsParams;

    /**
     * Leaves every parameter null; API_NAME, VERSION and NEED_LOGIN are still set by their
     * initializers.
     */
    public GetCouponsRequest() {
    }

    /**
     * Assigns the arguments in the same order as the fields are declared, so a caller passes
     * cinemaLinkId first and goodsParams last; null arguments stay null.
     */
    public GetCouponsRequest(String cinemaLinkId, String outerCardNo, String lockedOrderId, String scheduleId, String scheduleKey, String ticketPrice, String seatIds, String goodsParams) {
        this.cinemaLinkId = cinemaLinkId;
        this.outerCardNo = outerCardNo;
        this.lockedOrderId = lockedOrderId;
        this.scheduleId = scheduleId;
        this.scheduleKey = scheduleKey;
        this.ticketPrice = ticketPrice;
        this.seatIds = seatIds;
        this.goodsParams = goodsParams;
    }
}
