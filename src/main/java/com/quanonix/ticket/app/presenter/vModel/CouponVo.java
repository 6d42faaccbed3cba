/*
 * Wraps one coupon record for display and selection on an order. The constructor converts the
 * record's remaining-price string to a long and stores it on the record, getters read through to
 * the record, and the public fields hold view state such as the selection, the "no coupon"
 * placeholder flag and the computed discount. Password state goes to a bound member card when one
 * is set and is otherwise kept locally, so setBindMemberCardVo must come before setPassIsUnExpired
 * or setCardPwd for the card to receive them. clone makes a shallow copy that shares the record
 * and the bound card.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

public class CouponVo  implements Serializable {

    //折扣券折扣
    public static final int DISCOUNTRARE = 1;
    //代金券抵扣
    public static final int DEDUCTION = 2;
    //计次券抵扣
    public static final int COMSUMMER = 3;

    public static final int FAIL_HAS_NOT_CODE  = 5001;

    /**
     * Marks the chosen coupon in a list; the placeholder that CouponsVo creates starts out
     * selected.
     */
    public boolean selected = false;

    /**
     * True only on the placeholder entry meaning no coupon is applied; that entry has a null
     * record.
     */
    public boolean notUseCoupon = false;

    /**
     * Set by CouponsVo when the coupon cannot apply to the order; CouponsVo only ORs it upward and
     * never clears it.
     */
    public boolean cantUseAnyMore = false;

    //代金券对应影院
    private CinemaVo couponCinema;

    //代金券抵扣价格
    public Long discountPrice;

    //代金券抵扣描述 ，如：-￥30   7折
    private String discountDescribe;

    private MemberCardVo bindMemberCardVo;

    private CouponMo couponMo;

    /**
     * True when CouponsVo found no remaining price on a ticket coupon and substituted the ticket
     * price.
     */
    private boolean illegalCoupon = false;

    /**
     * Used only while no member card is bound; once a card is bound, the card's own flag is read
     * and written instead.
     */
    private boolean passIsUnExpired = false;

    public static final String COUPON_TYPE_TICKET_GOOD = "VOUCHER_POLICY_FOR_TICKET_AND_GOODS";
    public static final String COUPON_TYPE_TICKET = "VOUCHER_POLICY_FOR_TICKET";
    public static final String COUPON_TYPE_GOOD = "VOUCHER_POLICY_FOR_GOODS";

    private static final String REDEEMED = "REDEEMED";
    private static final String NORMAL = "NORMAL";
    private static final String UNUSABLE = "UNUSABLE";
    private static final String BLANK_OUT = "BLANK_OUT";

    /**
     * A null record is allowed (the placeholder); the code, name, warning, use-type and
     * remaining-price getters then fall back to "" or -1, while getters that read the record
     * directly need a non-null record.
     */
    public CouponVo(CouponMo couponMo){
        this.couponMo = couponMo;
        initCouponRemainPriceLong();
    }

    /**
     * Caches the parsed remaining price in the record's remainPriceLong so getRemainPrice does not
     * have to parse it; it must run again whenever remainPrice changes, as setRemainPrice does.
     */
    private void initCouponRemainPriceLong(){
        if(null != couponMo){
            couponMo.remainPriceLong = PriceUtil.getInstance().computeBalanceToLong(couponMo.remainPrice);
        }
    }

    public String getCouponCode(){
        return null != couponMo ? couponMo.couponCode : "";
    }

    public String getName(){
        return null != couponMo ? couponMo.name : "";
    }

    public String getUsePolicyDesc(){
        return couponMo.usePolicyDesc;
    }

    /**
     * A non-empty warning W is returned as "(W)"; a null record or an empty warning gives "".
     */
    public String getWarning(){
        return (null != couponMo && !StringUtil.isEmpty(couponMo.warning)) ? "(" + couponMo.warning + ")" : "";
    }

    public String getExpireTime(){
        return couponMo.expireTime;
    }

    public String getCouponType(){
        return couponMo.type;
    }

    public String getBindCardNumber(){
        return couponMo.bindCardNumber;
    }

    public MemberCardVo getBindMemberCardVo() {
        return bindMemberCardVo;
    }

    public void setBindMemberCardVo(MemberCardVo bindMemberCardVo) {
        this.bindMemberCardVo = bindMemberCardVo;
    }

    /**
     * With a bound card, also tells the card to remember its password and stores the flag on the
     * card; the local field is then left unchanged.
     */
    public void setPassIsUnExpired(boolean serverPassIsUnExpired) {

        if (bindMemberCardVo != null) {
            bindMemberCardVo.setRememberPass(true);
            bindMemberCardVo.setPassIsUnExpired(serverPassIsUnExpired);
        } else {
            this.passIsUnExpired = serverPassIsUnExpired;
        }
    }

    public boolean getPassIsUnExpired() {
        return  bindMemberCardVo != null ?  bindMemberCardVo.isPassIsUnExpired() :passIsUnExpired ;
    }

    /**
     * Stores the password on the record and on any bound card, then marks it fresh through
     * setPassIsUnExpired, so the flag ends up on the card when one is bound.
     */
    public void setCardPwd(String cardPwd) {
        couponMo.cardPwd = cardPwd;

        if(bindMemberCardVo != null) {
            bindMemberCardVo.setPassword(cardPwd);
        }
        setPassIsUnExpired(true);
    }

    public String getCouponUseType(){
        return couponMo != null ? couponMo.voucherApplyPolicy.useType : "";
    }

    /**
     * Parses the goods policy key as an int; a missing record, policy or goods policy, or a key
     * that cannot be parsed, gives 0, which matches none of DISCOUNTRARE, DEDUCTION or COMSUMMER.
     */
    public int getGoodCouponDiscountType() {
        int discountType = 0; //default zero

        if(couponMo != null && couponMo.voucherApplyPolicy != null &&couponMo.voucherApplyPolicy.goodsPolicy != null) {
            try {
                discountType = Integer.valueOf(couponMo.voucherApplyPolicy.goodsPolicy.policyKey);
            } catch (Exception e) {

            }
        }
        return discountType;
    }

    public String getGoodCouponDiscount() {
        String discount = "";

        if(couponMo != null && couponMo.voucherApplyPolicy != null &&couponMo.voucherApplyPolicy.goodsPolicy != null) {

            try {
                discount = couponMo.voucherApplyPolicy.goodsPolicy.policyValue;
            } catch (Exception e) {

            }
        }
        return discount;
    }

    /**
     * Seventy-two hours in seconds: 3 * 24 * 60 * 60 = 259200.
     */
    private final long SEVENTY_TWO_HOUR = 3 * 24 * 60 * 60;
    /**
     * True when DateUtil reports 259200 seconds or fewer for the expiry time; an expiry that
     * cannot be parsed reaches that check as -1.
     */
    public boolean isNearlyCantUse() {

        long expireTime = -1l;
        try {
            expireTime = Long.parseLong(getExpireTime());
        } catch (Exception e){
        }

        if (DateUtil.getBetweenSecond(expireTime) <= SEVENTY_TWO_HOUR) return true;
        return false;
    }

    public String getSeqId(){
        return couponMo.seqId;
    }

    public boolean canUse(){
        return true;
    }

    /**
     * Both status checks compare against fixed strings, so a null status gives false.
     */
    public boolean isBlankOut(){

        return BLANK_OUT.equals(couponMo.status) ? true : false;
    }

    public boolean isRedeemed(){

        return REDEEMED.equals(couponMo.status) ? true : false;
    }

    public String getCouponCinemaName() {
        return couponCinema != null ? couponCinema.getName() : "";
    }

    public void setCouponCinema(CinemaVo couponCinema) {
        this.couponCinema = couponCinema;
    }


    public String getDiscountDescribe() {
        return discountDescribe;
    }

    public void setDiscountDescribe(String discountDescribe) {
        this.discountDescribe = discountDescribe;
    }

    public Long getDiscountPrice() {
        return discountPrice;
    }

    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }

    /**
     * Returns -1 for a null record; CouponsVo reads -1 on a ticket coupon as having no remaining
     * price.
     */
    public Long getRemainPrice() {
        return couponMo != null ? couponMo.remainPriceLong : -1l;
    }

    /**
     * Parses again after writing so that remainPriceLong stays in step with the string.
     */
    public void setRemainPrice(String remainPrice) {
        if(null != couponMo){
            couponMo.remainPrice = remainPrice;
        }
        initCouponRemainPriceLong();
    }

    public CouponMo getCouponMo() {
        return couponMo;
    }

    public CinemaVo getCouponCinema() {
        return couponCinema;
    }

    public boolean isIllegalCoupon() {
        return illegalCoupon;
    }

    public void setIllegalCoupon(boolean illegalCoupon) {
        this.illegalCoupon = illegalCoupon;
    }

    @Override
    public CouponVo clone(){

        // The copy shares the same CouponMo and recomputes remainPriceLong on it. The bound card
        // and the local pass flag are carried over.
        CouponVo result = new CouponVo(this.getCouponMo());
        result.setCouponCinema(this.getCouponCinema());
        result.setDiscountDescribe(this.getDiscountDescribe());
        result.setDiscountPrice(this.getDiscountPrice());
        // View flags are copied by value, so the copy keeps the current selection even if the
        // source changes later.
        result.selected = this.selected;
        result.cantUseAnyMore = this.cantUseAnyMore;
        result.notUseCoupon = this.notUseCoupon;
        result.setIllegalCoupon(this.isIllegalCoupon());
        // The same card object is shared, so a password change made through either copy reaches
        // both.
        result.bindMemberCardVo = this.bindMemberCardVo;
        result.passIsUnExpired = this.passIsUnExpired;
        return result;

    }
}
