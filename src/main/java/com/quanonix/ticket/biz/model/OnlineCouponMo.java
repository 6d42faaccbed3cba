/*
 * Serializable coupon description made of string fields, one boolean chargeFee, one long and a
 * goodsIdSet list; no logic ties the fields together.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OnlineCouponMo implements Serializable {

    public boolean chargeFee;
    public String cinemaName;
    public String couponCode;
    public String couponType;
    public String discountValue;
    public String expireTime;
    public List<String> goodsIdSet;
    public String limitValue;
    public String name;
    public String policyDesc;
    public String policyMoney;
    /**
     * The remaining price is held twice, as text here and as a long below; nothing in this class
     * keeps the two in step.
     */
    public String remainPrice;
    public long remainPriceLong;
    public String selectGoodId;
    public String state;
    public String usePolicyDesc;
    public String useType;
    public String warning;
}
