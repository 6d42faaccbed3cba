/*
 * Serializable gift order record: order id, status and type, gift texts and images, price and the
 * granted coupon.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftOrderMo implements Serializable {

    public GiftCouponInfoMo couponInfo;
    public String createTime;
    public String description;
    public String giftName;
    public String largerImgUrl;
    public String littleImgUrl;
    public String notice;
    public String orderId;
    public String orderStatus;
    public String orderType;
    public String price;
}
