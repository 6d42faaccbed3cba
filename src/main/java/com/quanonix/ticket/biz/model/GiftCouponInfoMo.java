/*
 * Serializable coupon granted by a gift, with type, discount and limit values, expiry and usage
 * text, all as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GiftCouponInfoMo implements Serializable {

    public String couponCode;
    public String couponType;
    public String discountValue;
    public String expireTime;
    public String limitValue;
    public String name;
    public String state;
    public String usePolicyDesc;
    public String useType;
    public String warning;
}
