/*
 * Serializable gift order status with message, price and the granted coupon.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderStatusMo implements Serializable {

    public GiftCouponInfoMo couponInfo;
    public String giftName;
    public String msg;
    public String orderStatus;
    public String price;
}
