/*
 * Wraps one online coupon model for display and checkout: it parses the model's type and use-type
 * strings into ints, derives a remaining-price total, and maps state, type and use-type codes to
 * labels, colors, drawables and styled price text. The constructor parses the codes before
 * computing the remaining price, because that step reads the parsed use type, and setRemainPrice
 * repeats it. Selection state lives on the wrapper, except the chosen goods id, which is also
 * written into the model. clone() wraps the same model object and copies that selection state.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

public class OnlineCouponVo extends BaseVo<OnlineCouponMo> implements Serializable {
    public static final int COUPON_TYPE_VOUCHER = 1;
    public static final int COUPON_TYPE_EXCHANGE_VOUCHER = 2;
    public static final int USE_TYPE_TICKET = 1;
    public static final int USE_TYPE_GOODS = 2;
    public static final int FAIL_HAS_NOT_CODE = 100;
    /**
     * Value given to type and useType when the model's code is missing or not numeric, so it
     * matches neither the voucher nor the ticket/goods constants.
     */
    public static final int NOT_FILTER = -1;
    /**
     * A first goods id equal to this value makes getGoodId return null, meaning no goods
     * restriction.
     */
    public static final String NOT_FILTER_GOOD = "0";
    /**
     * 72 * 60 * 60 = 259200 seconds, the threshold isNearlyCantUse compares against.
     */
    private final long SEVENTY_TWO_HOUR = 72 * 60 * 60;//单位:s
    private Long discountPrice;
    // 抵扣优惠券的价钱
    private Long onlineCouponDiscountPrice;
    /**
     * Checkout selection flags, set by callers and copied by clone().
     */
    public boolean selected = false;//是否被选中
    public boolean notUseOnlineCoupon = false;//不使用优惠券
    public boolean cantUseAnyMore = false;//不能再用优惠券了
    //优惠券不符合使用条件
    private boolean illegalOnlineCoupon = false;
    private String discountDescribe;
    private int type;
    private int useType;//优惠券使用场景
    private GoodVo selectGood;//手动选择的商品
    /**
     * Color codes returned by getColor and switched on by leftDrawable and middleDrawable.
     */
    static final int orange = 0;//橙色
    static final int purple = 1;//紫色
    static final int gray = 2;//灰色
    public OnlineCouponVo(OnlineCouponMo mo) {
        super(mo);
        if (mo != null) {
            // Default describe text; getDiscountDescribe may overwrite it for exchange coupons.
            discountDescribe = TicketApplication.getStr(R.string.minus_money) + PriceUtil.getInstance().computeBalance(mo.discountValue);
            try {
                // A missing or non-numeric couponType lands in the catch and becomes NOT_FILTER
                // (-1).
                type = Integer.parseInt(mo.couponType);
            } catch (Exception e) {
                type = NOT_FILTER;
            }
            try {
                useType = Integer.parseInt(mo.useType);
            } catch (Exception e) {
                useType = NOT_FILTER;
            }
        }
        // Runs after useType is parsed, since it checks getUseTypeInt to decide whether to add
        // policy money.
        initOnlineCouponRemainPriceLong();
    }
    public String getCouponCode() {
        return mo != null ? mo.couponCode : "";
    }
    public String getName() {
        return (mo != null && !StringUtil.isEmpty(mo.name)) ? mo.name : "";
    }
    public String getCouponType() {
        // Maps code "1" to 惠 and "2" to 兑; any other code, or no model, gives null.
        return mo != null ? ("1".equals(mo.couponType) ? "惠" : ("2".equals(mo.couponType) ? "兑" : null) ): null;
    }
    public String getUseType() {
        return mo != null ? mo.useType : "";
    }
    public String getExpireTime() {
        // The expire time string is parsed as a long and formatted as yyyy-MM-dd HH:mm after the
        // can-use-to prefix; an empty value gives "".
        return (mo != null && !StringUtil.isEmpty(mo.expireTime)) ? TicketApplication.getInstance().getApplicationContext().getResources().getString(R.string.can_use_to) + DateUtil.time2string(Long.valueOf(mo.expireTime), "yyyy-MM-dd HH:mm") : "";
    }
    public String getDiscountValue() {
        // With no model the amount falls back to "0", so the conversion gets 0.
        return StringUtil.fenToYuan(Integer.parseInt(mo != null ? mo.discountValue : "0"));
    }
    public boolean showDiscountValue(){
        // Shown only when config does not hide coupon values and the model has a non-empty amount.
        return !TicketConstant.config.notShowCouponValue() &&
                (mo != null && !StringUtil.isEmpty(mo.discountValue));
    }
    public String getDiscountValueUnit() {
        // Only voucher coupons (type "1") get the leading minus sign before the currency unit.
        return ("1".equals(mo.couponType) ? "-" : "") + TicketBaseApplication.getStr(R.string.money);
    }
    public String getLimitValue() {
        return mo != null ? mo.limitValue : "0";
    }
    public String getRemainPrice() {
        return mo != null ? mo.remainPrice : null;
    }
    public void setRemainPrice(String remainPrice){
        if (mo != null) {
            mo.remainPrice = remainPrice;
        }
        // Keeps remainPriceLong in step with the new remaining price; without this it would hold
        // the old total.
        initOnlineCouponRemainPriceLong();
    }
    public String getPolicyMoney() {
        String policyMoney = (mo != null && mo.policyMoney != null) ? String.valueOf(mo.policyMoney) : null;
        // Missing policy money is reported as "0" so price conversion always gets a value.
        return policyMoney == null ? "0" : policyMoney;
    }
    public String getCinemaName() {
        return mo != null ? mo.cinemaName : null;
    }
    public String getUsePolicyDesc() {
        return mo != null ? mo.usePolicyDesc : null;
    }
    public String getWarning() {
        return mo != null ? mo.warning : null;
    }
    public String getState() {
        if (mo == null) return "";
        switch (mo.state) {
            case "2": return "已核销";
            case "3": return "作废";
            case "4": return "已锁定";
            case "5": return "已过期";
            case "6": return "失效";
            default: return "";
        }
    }
    /**
     * States 1 and 4 (locked) count as usable; 2, 3, 5, 6 and unknown states do not.
     */
    public boolean canUse() {
        if (mo == null) return false;
        switch (mo.state) {
            case "2":
                return false;
            case "3":
                return false;
            case "4":
                return true;
            case "5":
                return false;
            case "6":
                return false;
            case "1":
                return true;
            default:
                return false;
        }
    }
    /**
     * Sets remainPriceLong to the converted remaining price, plus the converted policy money for
     * ticket-use coupons only; a policy conversion result of -1 counts as 0. Example: use type 1
     * with policy money "0" adds nothing to the remaining price.
     */
    private void initOnlineCouponRemainPriceLong(){
        if(mo != null) {
            long policyPrice = 0;
            if(OnlineCouponVo.USE_TYPE_TICKET == getUseTypeInt()) {
                policyPrice = PriceUtil.getInstance().computeBalanceToLong(getPolicyMoney());
                if (policyPrice == -1) {
                    policyPrice = 0;
                }
            }
            mo.remainPriceLong = PriceUtil.getInstance().computeBalanceToLong(mo.remainPrice) + policyPrice;
        }
    }
    public Long getDiscountPrice() {
        return discountPrice;
    }
    public void setDiscountPrice(Long discountPrice) {
        this.discountPrice = discountPrice;
    }
    public Long getOnlineCouponDiscountPrice() {
        return onlineCouponDiscountPrice;
    }
    public void setOnlineCouponDiscountPrice(Long onlineCouponDiscountPrice) {
        // Null and -1 are both normalized to 0, so the getter never returns them after a set.
        if (onlineCouponDiscountPrice == null || onlineCouponDiscountPrice == -1L) {
            this.onlineCouponDiscountPrice = 0l;
        } else {
            this.onlineCouponDiscountPrice = onlineCouponDiscountPrice;
        }
    }
    private boolean isNearlyCantUse() {
        long expireTime = -1;
        try {
            // An unparseable expire time leaves -1 and falls through to the comparison instead of
            // throwing.
            expireTime = Long.parseLong(mo.expireTime);
        } catch (Exception e) {
        }
        // True when DateUtil.getBetweenSecond reports at most 259200 seconds.
        return DateUtil.getBetweenSecond(expireTime) <= SEVENTY_TWO_HOUR;
    }
    private boolean hasPolicyDesc() {
        return !AndroidUtil.getInstance().isEmpty(getPolicyDesc());
    }
    public boolean isIllegalOnlineCoupon() {
        return illegalOnlineCoupon;
    }
    public void setIllegalOnlineCoupon(boolean illegalOnlineCoupon) {
        this.illegalOnlineCoupon = illegalOnlineCoupon;
    }
    public int getTypeInt() {
        return type;
    }
    public int getUseTypeInt() {
        return useType;
    }
    public String getDiscountDescribe() {
        // With the config flag on, exchange coupons (type "2") replace the minus-money text with
        // the coupon string; the field keeps the new value for later calls.
        if ((TicketConstant.config).showOnlineCouponDescribe() &&
                mo != null && !StringUtil.isEmpty(mo.couponType) && "2".equals(mo.couponType)) {
            discountDescribe = TicketApplication.getStr(R.string.coupon);
        }
        return discountDescribe;
    }
    public OnlineCouponMo getMo() {
        return mo;
    }
    @Override
    public OnlineCouponVo clone() {
        // Passes the same model, so both wrappers share it, and the constructor reparses the codes
        // and recomputes the remaining price on it.
        OnlineCouponVo vo = new OnlineCouponVo(mo);
        vo.setDiscountPrice(getDiscountPrice());
        vo.setOnlineCouponDiscountPrice(getOnlineCouponDiscountPrice());
        vo.selected = selected;
        vo.cantUseAnyMore = cantUseAnyMore;
        vo.notUseOnlineCoupon = notUseOnlineCoupon;
        // Goes through the setter, which writes the goods id into the shared model as well.
        vo.setSelectGood(selectGood);
        vo.setIllegalOnlineCoupon(illegalOnlineCoupon);
        return vo;
    }
    public Drawable getCouponBgDrawable() {
        if (mo == null) return null;
        int resId = 0;
        // Coupon type picks the image family and state "1" picks its available variant; any other
        // type returns null.
        switch (mo.couponType) {
            case "1":
                resId = "1".equals(mo.state) ? R.mipmap.coupon_hui_available : R.mipmap.coupon_hui_unavailable;
                break;
            case "2":
                resId = "1".equals(mo.state) ? R.mipmap.coupon_dui_available : R.mipmap.coupon_dui_unavailable;
                break;
            default:
                break;
        }
       return resId != 0 ? TicketBaseApplication.getDrawableRes(resId) : null;
    }
    /**
     * 优惠券颜色 0-橙色 1-紫色 2-灰色
     */
    int getColor(){
        // States 5, 6 and 3 are always gray; otherwise the use type decides: ticket is orange,
        // goods is purple, anything else gray. Example: state "4" with use type 2 gives purple
        // (1).
        if (mo == null) return -1;
        int color = -1;
        switch (mo.state) {
            case "5": color = gray; break;
            case "6": color = gray; break;
            case "3": color = gray; break;
            default: break;
        }
        if (color == gray) return color;
        if (useType == OnlineCouponVo.USE_TYPE_TICKET) {
            color = orange;
        } else if (useType == OnlineCouponVo.USE_TYPE_GOODS) {
            color = purple;
        } else {
            color = gray;
        }
        return color;
    }
    public Drawable leftDrawable() {
        int resId = 0;
        switch (getColor()) {
            case orange:
                resId = R.mipmap.orange_coupon_left;
                break;
            case purple:
                resId = R.mipmap.purple_coupon_left;
                break;
            case gray:
                resId = R.mipmap.gray_coupon_left;
                break;
            default:
                break;
        }
        // A -1 color (no model) leaves resId at 0 and returns null.
        return resId != 0 ? TicketBaseApplication.getDrawableRes(resId) : null;
    }
    public Drawable middleDrawable() {
        int resId = 0;
        switch (getColor()){
            case orange:
                resId = R.mipmap.orange_coupon_middle;
                break;
            case purple:
                resId = R.mipmap.purple_coupon_middle;
                break;
            case gray:
                resId = R.mipmap.gray_coupon_middle;
                break;
                default:
                    break;
        }
        return resId != 0 ? TicketBaseApplication.getDrawableRes(resId) : null;
    }
    public Drawable rightDrawable() {
        return TicketBaseApplication.getDrawableRes(R.mipmap.coupon_right);
    }
    public Spanned getFormatedPriceLabel(){
        try {
            Spanned priceLabel;
            // Exchange coupons have no price label, so null is returned for them.
            if ("2".equals(mo.couponType)) {// 兑换券
                priceLabel = null;
            } else {
                // 红包券带金额标志
                boolean showLabelMark = "1".equals(mo.couponType);
                String label = TicketBaseApplication.getStr(R.string.money);
                // A non-numeric discount value throws here and the catch below returns null.
                String couponPriceLabel = StringUtil.fenToYuan(Integer.parseInt(mo.discountValue));
                AndroidUtil androidUtil = AndroidUtil.getInstance();
                // Currency label is drawn at 12dp and the amount at 26dp, both in the main text
                // color.
                AbsoluteSizeSpan bigSizeLabel = new AbsoluteSizeSpan(androidUtil.dpToPx(26, TicketBaseApplication.getInstance()));
                AbsoluteSizeSpan smallSizeLabel = new AbsoluteSizeSpan(androidUtil.dpToPx(12, TicketBaseApplication.getInstance()));
                ForegroundColorSpan mainColor = new ForegroundColorSpan(TicketBaseApplication.getRes().getColor(R.color.main_text));
                if (showLabelMark) {
                    SpannableString sp = new SpannableString(label + couponPriceLabel);
                    // Spans split at the label length: with a one-character label and a
                    // two-character amount, the small span covers 0–1 and the big span 1–3.
                    sp.setSpan(smallSizeLabel, 0, label.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);// 小图标控制
                    sp.setSpan(bigSizeLabel, label.length(), label.length() + couponPriceLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//大图标控制
                    sp.setSpan(mainColor, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceLabel = sp;
                } else {// 不需要区别不同券之间的标志
                    SpannableString sp = new SpannableString(couponPriceLabel);
                    sp.setSpan(bigSizeLabel, 0, couponPriceLabel.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);//大图标控制
                    sp.setSpan(mainColor, 0, sp.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
                    priceLabel = sp;
                }
            }
            return priceLabel;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }
    public boolean getNeedToPayCost(){
        // Without a model the coupon is treated as needing a fee.
        return mo != null ? mo.chargeFee : true;
    }
    public String getPolicyDesc() {
        return mo != null ? mo.policyDesc : null;
    }
    public GoodVo getSelectGood() {
        return selectGood;
    }
    public void setSelectGood(GoodVo selectGood) {
        if(mo != null) {
            // Mirrors the chosen goods into the model's selectGoodId; null clears it.
            if(selectGood == null){
                mo.selectGoodId = null;
            }else {
                mo.selectGoodId = selectGood.getGoodsId();
            }
        }
        this.selectGood = selectGood;
    }
    public String getGoodId() {
        // Returns the first id in goodsIdSet, or null when there is no model, the set is empty, or
        // the first id is "0".
        return mo != null && !AndroidUtil.getInstance().isEmpty(mo.goodsIdSet) && !OnlineCouponVo.NOT_FILTER_GOOD.equals(mo.goodsIdSet.get(0)) ? mo.goodsIdSet.get(0) : null;
    }
}
