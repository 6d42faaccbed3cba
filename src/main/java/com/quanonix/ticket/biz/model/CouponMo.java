/*
 * Serializable coupon or voucher with codes, validity, status and price text, and flags for
 * expired and used, plus a nested VoucherApplyPolicy.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class CouponMo implements Serializable {

    public String bindCardNumber;
    public String cardPwd;
    public String couponCode;
    public String displayValidDate;
    public String expireTime;
    public boolean expired;
    public String name;
    public String remainPrice;
    /**
     * Remaining value is held twice, as text and as a nullable Long; nothing in this class keeps
     * the two in step.
     */
    public Long remainPriceLong;
    public String seqId;
    public String status;
    public String type;
    public String usePolicyDesc;
    public boolean used;
    public VoucherApplyPolicy voucherApplyPolicy;
    public String warning;

    /**
     * What the voucher may pay for (useType) and, for goods, how it discounts them.
     */
    public static class VoucherApplyPolicy implements Serializable {
        public String useType;
        public GoodsPolicy goodsPolicy;
    }

    public static class GoodsPolicy implements Serializable {
        public String policyKey;
        public String policyValue;
    }
}
