/*
 * Tracks which coupons are chosen in one coupon group of a chain of discount options, where list
 * entry 0 is a "no coupon" placeholder and the other entries are ticket, ticket-and-goods or goods
 * coupons. select toggles one entry and keeps per-kind counts and summed discounts. It disables
 * the remaining unselected coupons of a kind once seats or the goods price are covered, and it
 * clears the wrapped Favourable when a real coupon is picked. The price getters answer from this
 * group while favourablePrice is not -1 and otherwise delegate to the wrapped option. All figures
 * come from the first privilege of a PayInfoVo, loaded by the constructor or setObjects before
 * selections give meaningful totals.
 */
package com.quanonix.ticket.app.presenter.decorator;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;

/**
 * 组内优惠方式——优惠券
 *
 */
public class CouponFavourable extends Favourable<ObservableArrayList<CouponVo>> {
    /**
     * Payable total before coupons, from the first privilege; couponTotalPrice is this minus
     * favourablePrice.
     */
    private long privilegeTotalPrice;
    private long goodCost;
    /**
     * Cap for goods-coupon discounts: the original goods total minus goodCost, e.g. 5000 - 2000 =
     * 3000.
     */
    private long goodPrivielgePrice;

    private int seatLength = 0;
    private int ticketCouponSize = 0;
    private int goodCouponSize = 0;
    private long selectedTicketPrice;
    private long selectedGoodCouponPrice;
    /**
     * -1 means no real coupon is selected, which makes the getters fall back to the wrapped
     * favourable.
     */
    private long favourablePrice = -1;
    private long couponTotalPrice = -1;
    /**
     * Whether goods still need some payment after goods coupons; reported by needToFillGoodPrice
     * while any coupon is selected.
     */
    private boolean goodNeedToFillPrice = true;

    private boolean ticketIsFullUse = false;
    private boolean goodIsFullUse = false;

    // 文案警告种类 -1为无文案提示
    private int warringTextInt = NOT_USEFUL_PRICE;

    /**
     * Stays true until a PayInfoVo with goods is loaded; while true, goods coupons cannot be
     * selected.
     */
    private boolean goodinfoIsEmpty = true;

    public CouponFavourable(Favourable favourable,
                            ObservableArrayList<CouponVo> listCoupons, PayInfoVo payInfoVo, int seatLength) {
        // The base constructor may refuse to store the wrapped favourable if the chain would loop
        // back to this instance.
        super(favourable, listCoupons);
        this.seatLength = seatLength;
        initPayinfoPrice(payInfoVo);
    }

    @Override
    public void setObjects(Object... objects) {
        // Expects objects[0] to be a PayInfoVo and objects[1] a seat count; wrong types throw
        // ClassCastException and fewer than two elements throw ArrayIndexOutOfBoundsException.
        seatLength = (int) objects[1];
        initPayinfoPrice((PayInfoVo) objects[0]);
    }

    // 初始化payinfo中的价格
    private void initPayinfoPrice(PayInfoVo payInfoVo) {
        if (payInfoVo != null) {
            // Reads only privilege 0, so the privileges list must be non-empty.
            privilegeTotalPrice = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            goodCost = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getGoodsCost());
            goodPrivielgePrice = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodCost;

            goodinfoIsEmpty = AndroidUtil.getInstance().isEmpty(payInfoVo.getPrivileges().get(0).getGoodsInfos());
        }
    }

    @Override
    public String select(int index) {
        String price = null;
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            CouponVo selectCoupon = listData.get(index);
            if (!selectCoupon.cantUseAnyMore) {
                // Recounts from the selected flags before toggling, so the counts and sums match
                // the list even if flags were changed elsewhere.
                couponSelectSize();
                if (!selectCoupon.selected) {
                    // 选中情况
                    selectOneCoupon(selectCoupon, index);
                } else { //取消选择
                    // Tapping the already selected placeholder changes nothing here and reports
                    // the wrapped option's price.
                    if (index != 0) {
                        unSelectOneCoupon(selectCoupon);
                    } else if (favourable != null) {
                        return favourable.getFavourablePrice();
                    }
                }
            }
        }

        // Returns "-" plus the currency and discount; returns a zero amount when coupons or the
        // placeholder are selected but no discount is recorded; otherwise returns null.
        if (favourablePrice != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money)
                    + PriceUtil.getInstance().computeBalance(
                    favourablePrice);
        } else if (ticketCouponSize + goodCouponSize > 0 || listData.get(0).selected) {
            return "-" + TicketBaseApplication.getStr(R.string.money) + "0";
        }

        return price;
    }

    // 优惠券选择
    private void selectOneCoupon(CouponVo selectCoupon, int selectPosition) {
        // Picking the placeholder clears every coupon and resets the counters.
        if (selectPosition == 0) {
            notSelectOther();
        } else if (seatLength > 0 && ("VOUCHER_POLICY_FOR_TICKET".equals(selectCoupon.getCouponUseType())
                || "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(selectCoupon.getCouponUseType()))) {
            // Ticket coupons are accepted only when there are seats; with 2 seats, selecting the
            // second ticket coupon makes ticketCouponSize 2 and disables the other unselected
            // ticket coupons.
            setSelected(selectCoupon);
            if (ticketCouponSize >= seatLength) {
                setCanOrCantUse(true, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
            // A real coupon replaces whatever the wrapped option had selected.
            if (favourable != null && selectPosition != 0) {
                favourable.notSelect();
            }
        } else if (!goodinfoIsEmpty && "VOUCHER_POLICY_FOR_GOODS".equals(selectCoupon.getCouponUseType())) {
            setSelected(selectCoupon);
            // After a goods coupon whose discount type is not 3, the other goods coupons are
            // disabled; after a type-3 coupon, they are disabled only once the capped goods
            // discount reaches goodPrivielgePrice. A coupon matching no branch is ignored.
            if (selectCoupon.getGoodCouponDiscountType() != 3 &&
                    (goodCouponSize + 1) >= 1) {
                setCanOrCantUse(true, "VOUCHER_POLICY_FOR_GOODS");
            } else if (selectCoupon.getGoodCouponDiscountType() == 3 &&
                    goodPrivielgePrice <= selectedGoodCouponPrice) {
                setCanOrCantUse(true, "VOUCHER_POLICY_FOR_GOODS");
            }
            if (favourable != null && selectPosition != 0) {
                favourable.notSelect();
            }
        }
    }


    // 优惠券取消选中
    private void unSelectOneCoupon(CouponVo selectCoupon) {
        // Removing a ticket coupon re-enables the others only when fewer coupons than seats remain
        // selected.
        if ("VOUCHER_POLICY_FOR_TICKET".equals(selectCoupon.getCouponUseType()) ||
                "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(selectCoupon.getCouponUseType())) {
            setUnSelected(selectCoupon);
            if (ticketCouponSize < seatLength) {
                setCanOrCantUse(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS");
            }
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(selectCoupon.getCouponUseType())) {
            setUnSelected(selectCoupon);
            // A non-type-3 goods coupon always re-enables the other goods coupons; a type-3 one
            // does so only if the goods discount is still below the cap.
            if (selectCoupon.getGoodCouponDiscountType() != 3) {
                setCanOrCantUse(false, "VOUCHER_POLICY_FOR_GOODS");
            } else if (selectCoupon.getGoodCouponDiscountType() == 3 &&
                    goodPrivielgePrice > selectedGoodCouponPrice) {
                setCanOrCantUse(false, "VOUCHER_POLICY_FOR_GOODS");
            }
        }
    }

    // 组内选择优惠券
    private void setSelected(CouponVo selectCoupon) {
        selectCoupon.selected = true;
        // Tested before the counters are incremented, so only the first real selection clears the
        // placeholder.
        if (ticketCouponSize + goodCouponSize == 0) {
            listData.get(0).selected = false;
        }
        if ("VOUCHER_POLICY_FOR_TICKET".equals(selectCoupon.getCouponUseType()) ||
                "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(selectCoupon.getCouponUseType())) {
            ticketCouponSize++;
            // Ticket discounts add up with no cap, while goods discounts go through
            // refreshGoodNeedToPay, which caps them at goodPrivielgePrice.
            selectedTicketPrice += selectCoupon.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(selectCoupon.getCouponUseType())) {
            goodCouponSize++;
            refreshGoodNeedToPay(selectCoupon, true);

        }

        // E.g. privilegeTotalPrice 8000, ticket 3000 and goods 1000 give favourablePrice 4000 and
        // couponTotalPrice 4000.
        favourablePrice = selectedTicketPrice + selectedGoodCouponPrice;
        couponTotalPrice = privilegeTotalPrice - favourablePrice;
    }

    // 组内选择优惠券参数设置
    private void setUnSelected(CouponVo selectCoupon) {
        // Clears any over-discount warning left by an earlier goods selection.
        warringTextInt = NOT_USEFUL_PRICE;
        selectCoupon.selected = false;
        if ("VOUCHER_POLICY_FOR_TICKET".equals(selectCoupon.getCouponUseType()) ||
                "VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(selectCoupon.getCouponUseType())) {
            ticketCouponSize--;
            selectedTicketPrice -= selectCoupon.getDiscountPrice();
        } else if ("VOUCHER_POLICY_FOR_GOODS".equals(selectCoupon.getCouponUseType())) {
            goodCouponSize--;
            // With add false, the totals are rebuilt from the list by couponSelectSize, which also
            // recomputes the total prices.
            refreshGoodNeedToPay(selectCoupon, false);
        }

        // When the last real coupon is removed, the placeholder becomes selected again.
        if (ticketCouponSize + goodCouponSize == 0) {
            listData.get(0).selected = true;
        }
        countTotalPrice();
    }

    //刷新剩余需付钱的货币
    private void refreshGoodNeedToPay(CouponVo selectCoupon, boolean add) {
        if (add) {
            // Caps the sum: with a cap of 3000 and 2500 already used, a 1000 coupon gives 3000
            // rather than 3500, and the over-original warning is set.
            if (selectedGoodCouponPrice + selectCoupon.getDiscountPrice() > goodPrivielgePrice) {
                selectedGoodCouponPrice = goodPrivielgePrice;//防溢出
                // Even when goods are fully covered by coupons, a positive goodCost still has to
                // be paid.
                if (goodCost > 0) {
                    goodNeedToFillPrice = true;
                } else {
                    goodNeedToFillPrice = false;
                }
                warringTextInt = BaseParamsInt.MessageParamsInt.GOOD_COUPON_DISCOUNT_PRICE_OVER_ORGINAL;
            } else {
                selectedGoodCouponPrice += selectCoupon.getDiscountPrice();
                // Payment is still needed while the discount is below the cap or goodCost is
                // positive.
                goodNeedToFillPrice = selectedGoodCouponPrice < goodPrivielgePrice || goodCost > 0;
            }
        } else {
            couponSelectSize();
        }
    }

    // 选中一张优惠券后,其他同分组下优惠券可用或不可用
    private void setCanOrCantUse(boolean cantUse, String... couponType) {
        for (int i = 0; i < listData.size(); i++) {
            for (int j = 0; j < couponType.length; j++) {
                // Only unselected coupons that are not illegal get the flag; the break stops after
                // the first matching type.
                if (couponType[j].equals(listData.get(i).getCouponUseType()) && !listData.get(i).selected && !listData.get(i).isIllegalCoupon()) {
                    listData.get(i).cantUseAnyMore = cantUse;
                    break;
                }
            }
        }
    }

    // 重新计算选中优惠券数量,重新计算选中优惠券价格
    private void couponSelectSize() {
        selectedTicketPrice = 0;
        selectedGoodCouponPrice = 0;
        ticketCouponSize = 0;
        goodCouponSize = 0;
        CouponVo tempGoodCoupon = null;
        // Starts at 1 to skip the placeholder; any selected coupon that is not a ticket type is
        // counted as goods.
        for (int k = 1; k < listData.size(); k++) {
            if (listData.get(k).selected) {
                if (!"VOUCHER_POLICY_FOR_TICKET".equals(listData.get(k).getCouponUseType()) &&
                        !"VOUCHER_POLICY_FOR_TICKET_AND_GOODS".equals(listData.get(k).getCouponUseType())) {
                    goodCouponSize++;
                    selectedGoodCouponPrice += listData.get(k).getDiscountPrice();
                    tempGoodCoupon = listData.get(k);
                } else {
                    ticketCouponSize++;
                    selectedTicketPrice += listData.get(k).getDiscountPrice();
                }
            }
        }
        // 记录是否全额选择优惠券抵扣座位费
        if (ticketCouponSize >= seatLength) {
            ticketIsFullUse = true;
        } else {
            ticketIsFullUse = false;
        }
        // 记录是否全额选择优惠券抵扣商品费
        long originalGoodTotal = goodPrivielgePrice;
        // The same cap as refreshGoodNeedToPay, applied to the recomputed sum.
        if (selectedGoodCouponPrice >= originalGoodTotal) {
            selectedGoodCouponPrice = originalGoodTotal;
            if (goodCost > 0) {
                goodNeedToFillPrice = true;
            } else {
                goodNeedToFillPrice = false;
            }
        } else {
            goodNeedToFillPrice = true;
        }


        // tempGoodCoupon is the last selected goods coupon in list order; goods count as fully
        // used if its type is not 3, or if nothing is left to pay.
        if (tempGoodCoupon != null &&
                tempGoodCoupon.getGoodCouponDiscountType() != 3 && (goodCouponSize + 1) >= 1) {
            goodIsFullUse = true;
        } else if (!goodNeedToFillPrice) {
            goodIsFullUse = true;
        } else {
            goodIsFullUse = false;
        }
        countTotalPrice();
    }

    // 记录选中优惠券后最终计算的总价格
    private void countTotalPrice() {
        // With nothing selected, the -1 sentinels come back so the getters delegate to the wrapped
        // favourable.
        if (ticketCouponSize + goodCouponSize == 0) {
            favourablePrice = -1;
            couponTotalPrice = -1;
        } else {
            favourablePrice = selectedTicketPrice + selectedGoodCouponPrice;
            couponTotalPrice = privilegeTotalPrice - favourablePrice;
        }
    }

    @Override
    public void notSelect() {
        // Clears this group and then every option further down the chain.
        notSelectOther();

        if (favourable != null) {
            favourable.notSelect();
        }
    }

    // 优惠券请求新权益时,取消选中
    private void notSelectOther() {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            for (int k = 0; k < listData.size(); k++) {
                // Leaves only the placeholder selected.
                if (listData.get(k).selected != (k == 0)) {
                    listData.get(k).selected = (k == 0);
                }
            }
            // Re-enables every legal coupon of all three kinds before the counters are reset.
            setCanOrCantUse(false, "VOUCHER_POLICY_FOR_TICKET", "VOUCHER_POLICY_FOR_TICKET_AND_GOODS", "VOUCHER_POLICY_FOR_GOODS");
            resetValue();
        }
    }

    @Override
    public String getFavourablePrice() {
        // The same formatted discount as select; otherwise the wrapped option answers, or null at
        // the end of the chain.
        if (favourablePrice != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money)
                    + PriceUtil.getInstance().computeBalance(
                    favourablePrice);
        }

        if (favourable != null) {
            return favourable.getFavourablePrice();
        }
        return null;
    }

    @Override
    public int getSavedTicketCost() {
        // Coupons record no saved ticket cost themselves; the value comes from the chain, or 0 at
        // its end.
        if (null != favourable) {
            return favourable.getSavedTicketCost();
        }
        return 0;
    }

    @Override
    public String getFavourablePriceEx() {
        if (favourablePrice != -1) {
            return "-" + TicketBaseApplication.getStr(R.string.money)
                    + PriceUtil.getInstance().computeBalance(
                    favourablePrice);
        }

        if (favourable != null) {
            return favourable.getFavourablePriceEx();
        }
        return null;
    }

    @Override
    public String getTotalPrice() {
        String price = null;
        // Formats couponTotalPrice without a minus sign, unlike the discount getters.
        if (favourablePrice != -1) {
            price = TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(couponTotalPrice);
        }

        if (price == null && favourable != null) {
            price = favourable.getTotalPrice();
        }
        return price;
    }

    @Override
    public long getTotalPriceLong() {
        long price = -1;
        // -1 means no value from this group, so the wrapped option is asked.
        if (couponTotalPrice != -1) {
            price = couponTotalPrice;
        }
        if (price == -1 && favourable != null) {
            price = favourable.getTotalPriceLong();
        }
        return price;
    }

    @Override
    public Object findBack() {
        Object object = null;
        // Collects the selected real coupons, skipping the placeholder; an empty result becomes
        // null so the wrapped option answers instead.
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            object = new ArrayList();
            for (int i = 1; i < listData.size(); i++) {
                if (i > 0 && listData.get(i).selected) {
                    ((ArrayList) object).add(listData.get(i));
                }
            }

            // 重新计算选中优惠券数量
            couponSelectSize();
            if (AndroidUtil.getInstance().isEmpty(object)) {
                object = null;
            }
        }

        if (object == null && favourable != null) {
            object = favourable.findBack();
        }

        return object;
    }

    @Override
    public String getFavourableName() {
        // Named as the coupon option only while a discount is recorded.
        if (favourablePrice != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.coupon);
        }

        if (favourable != null) {
            return favourable.getFavourableName();
        }
        return null;
    }

    @Override
    public boolean needToFillGoodPrice() {
        // While any coupon is selected this group decides; at the end of the chain the default is
        // true.
        if (ticketCouponSize + goodCouponSize > 0) {
            return goodNeedToFillPrice;
        }

        if (favourable != null) {
            return favourable.needToFillGoodPrice();
        }
        return true;
    }

    @Override
    public int getWarringTextInt() {
        return warringTextInt;
    }

    @Override
    public void reset() {
        // Drops the payinfo-derived prices; super.reset then resets the wrapped chain and releases
        // listData.
        goodinfoIsEmpty = true;
        privilegeTotalPrice = -1;
        goodCost = -1;
        goodPrivielgePrice = -1;
        seatLength = 0;
        resetValue();

        super.reset();
    }

    // 重置参数
    private void resetValue() {
        favourablePrice = -1;
        couponTotalPrice = -1;
        ticketCouponSize = 0;
        goodCouponSize = 0;
        // Leaves the coupons' selected flags untouched; notSelectOther sets those itself before
        // calling this.
        selectedGoodCouponPrice = -1;
        selectedTicketPrice = -1;
        ticketIsFullUse = false;
        goodIsFullUse = false;
        warringTextInt = NOT_USEFUL_PRICE;
    }

    @Override
    public boolean ticketIsFullUse() {
        return ticketIsFullUse;
    }

    @Override
    public boolean goodIsFullUse() {
        return goodIsFullUse;
    }
}
