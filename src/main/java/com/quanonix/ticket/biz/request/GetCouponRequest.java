/*
 * IMcopDataObject request for GET_COUPON, with NEED_LOGIN true, that names a coupon by code and
 * type in the context of a locked order, a schedule, a seat and goods.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetCouponRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_COUPON();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String couponCode;
    public String couponType;
    public String goodsParamsJson;
    public String lockOrderId;
    public String scheduleId;
    public String scheduleKey;
    /**
     * A single seatId here, where GetCouponsRequest takes a seatIds string.
     */
    public String seatId;
    public String ticketPrice;
}
