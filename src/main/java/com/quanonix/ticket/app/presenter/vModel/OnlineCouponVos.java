/*
 * Builds and keeps the list of online coupons a buyer can choose from, with each coupon's discount
 * worked out from the original ticket and goods prices in a PrivilegeVo. Both constructors and
 * getListNotInAllOnlineCoupon compute the same base prices, and setVoDiscountPrice fills in each
 * coupon's discount fields and usability flags. The second constructor also puts a selected "no
 * coupon" entry first unless the incoming list already starts with one. It then stores cloned
 * snapshots of the result in initOnlineCouponVos. rollBackSelectList hands that snapshot back, and
 * resetInitOnlineCoupon replaces it.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.OnlineCouponMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;

public class OnlineCouponVos {

    /**
     * Working coupon list. It stays null when the second constructor gets an empty list, and
     * getListNotInAllOnlineCoupon allows for that.
     */
    private ArrayList<OnlineCouponVo> onlineCouponVos;
    /**
     * Cloned snapshot of the working list, returned by rollBackSelectList. The first constructor
     * never fills it, so it is null until addNotUse or resetInitOnlineCoupon sets it.
     */
    private ArrayList<OnlineCouponVo> initOnlineCouponVos;


    /**
     * 构造函数
     *
     * @param originalPrivilege   原始优惠，第一次从接口获得的
     * @param listOnlineCouponMo  已有的优惠券
     * @param goodVoList          卖品列表，已经除了排除卖品
     */
    public OnlineCouponVos(
            PrivilegeVo originalPrivilege,
            List<OnlineCouponMo> listOnlineCouponMo,
            List<GoodVo> goodVoList) {

        // The list is created even for empty input, so getOnlineCouponVo returns an empty list
        // here rather than null.
        onlineCouponVos = new ArrayList<OnlineCouponVo>();

        if (!AndroidUtil.getInstance().isEmpty(listOnlineCouponMo)) {
            long orginalTicketPrice = getOrginalPrivilegePrice(originalPrivilege);
            long orginalGoodPrice = getOrginalPrivilegeGoodPrice(originalPrivilege);
            // The three base prices come from the same privilege, so they are worked out once and
            // shared by every coupon in the loop.
            long perTicketCost = PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getPerTicketCost());
            for (OnlineCouponMo onlineCouponMo : listOnlineCouponMo) {
                OnlineCouponVo onlineCouponVo = new OnlineCouponVo(onlineCouponMo);
                // Both flags are false here, so a coupon becomes unusable only through its own
                // earlier state, a missing remaining price or an unknown use type.
                setVoDiscountPrice(
                        onlineCouponVo,
                        orginalTicketPrice,
                        orginalGoodPrice,
                        perTicketCost,
                        false,
                        false,
                        getTicketCount(originalPrivilege),
                        goodVoList);
                onlineCouponVos.add(onlineCouponVo);
            }
        }
    }


    /**
     * @param onlineCouponVoList
     * @param originalPrivilege
     * @param goodVoList                卖品列表 ，已经除掉被排除的卖品
     */
    public OnlineCouponVos(
            List<OnlineCouponVo> onlineCouponVoList,
            PrivilegeVo originalPrivilege,
            List<GoodVo> goodVoList) {

        // Unlike the first constructor, this one reuses the given view objects, so their discount
        // fields are overwritten in place and the same objects end up in onlineCouponVos.
        addNotUse(onlineCouponVoList,
                originalPrivilege,
                goodVoList);

    }

    /**
     * @param onlineCouponVoList
     * @param originalPrivilege
     * @param goodVoList         去掉排除卖品的卖品列表
     */
    private void addNotUse(
            List<OnlineCouponVo> onlineCouponVoList,
            PrivilegeVo originalPrivilege,
            List<GoodVo> goodVoList) {
        // With empty input nothing is assigned, so onlineCouponVos and initOnlineCouponVos keep
        // their earlier values, which are null for a new instance.
        if (!AndroidUtil.getInstance().isEmpty(onlineCouponVoList)) {
            onlineCouponVos = new ArrayList<OnlineCouponVo>();
            // Only the first entry is checked, so a list that already starts with the "no coupon"
            // entry does not get a second one on rebuild.
            if (!onlineCouponVoList.get(0).notUseOnlineCoupon) {//不是创建不使用优惠券的
                addEmptyOnlineCoupon(onlineCouponVos);
            }


            // These are boxed Longs but are unboxed to long when passed, so a null here would fail
            // at the call.
            Long orginalTicketPrice = getOrginalPrivilegePrice(originalPrivilege);
            Long orginalGoodPrice = getOrginalPrivilegeGoodPrice(originalPrivilege);
            Long perTicketCost = PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getPerTicketCost());


            for (int i = 0; i < onlineCouponVoList.size(); i++) {
                setVoDiscountPrice(
                        onlineCouponVoList.get(i),
                        orginalTicketPrice,
                        orginalGoodPrice,
                        perTicketCost,
                        false,
                        false,
                        getTicketCount(originalPrivilege),
                        goodVoList);
                onlineCouponVos.add(onlineCouponVoList.get(i));
            }


            // The snapshot is made after discounts are set, so a rollback restores the computed
            // prices as well as the selection.
            if (!AndroidUtil.getInstance().isEmpty(onlineCouponVos)) {
                if (initOnlineCouponVos == null) {
                    initOnlineCouponVos = new ArrayList<OnlineCouponVo>();
                } else {
                    initOnlineCouponVos.clear();
                }
                // Each entry is cloned so that later changes to selected or discount fields on the
                // working list do not reach the snapshot.
                for (OnlineCouponVo voEx : onlineCouponVos) {
                    initOnlineCouponVos.add(voEx.clone());
                }
            }
        }
    }


    /**
     * 增加一个空的优惠
     */
    private void addEmptyOnlineCoupon(List<OnlineCouponVo> onlineCouponVoList) {
        // The entry has no backing model, starts selected and has zero discount, so the default
        // choice is to use no coupon.
        OnlineCouponVo emptyOnlineCoupon = new OnlineCouponVo(null);
        emptyOnlineCoupon.notUseOnlineCoupon = true;
        emptyOnlineCoupon.selected = true;
        emptyOnlineCoupon.setDiscountPrice(Long.valueOf(0));
        emptyOnlineCoupon.setOnlineCouponDiscountPrice(Long.valueOf(0));
        onlineCouponVoList.add(emptyOnlineCoupon);

    }


    /**
     * 设置折扣
     *
     * @param onlineCouponVo
     */
    private void setVoDiscountPrice(
            OnlineCouponVo onlineCouponVo,
            long orginalTicketPrice,
            long orginalGoodPrice,
            long perTicketCost,
            boolean cantUseTicket,
            boolean cantUseGood,
            int ticketCount,
            List<GoodVo> goodVoList) {
        // The "no coupon" entry is left as it is, and its zero discounts are set by
        // addEmptyOnlineCoupon.
        if (!onlineCouponVo.notUseOnlineCoupon) {
            // A coupon with no remaining price is shown with the full ticket price as its
            // remainder and marked unusable and illegal, but its discount is still computed below.
            if (AndroidUtil.getInstance().isEmpty(onlineCouponVo.getRemainPrice())) {
                onlineCouponVo.setRemainPrice("" + orginalTicketPrice);
                onlineCouponVo.cantUseAnyMore = true;
                onlineCouponVo.setIllegalOnlineCoupon(true);
            } else {
                if (OnlineCouponVo.USE_TYPE_TICKET == onlineCouponVo.getUseTypeInt()) {
                    // The flag can only be switched on here, never cleared, so a coupon once
                    // marked unusable stays that way on later recomputes.
                    onlineCouponVo.cantUseAnyMore = cantUseTicket || onlineCouponVo.cantUseAnyMore;
                } else {
                    onlineCouponVo.cantUseAnyMore = cantUseGood || onlineCouponVo.cantUseAnyMore;
                }
                onlineCouponVo.setIllegalOnlineCoupon(false);
            }

            // A result of -1 is treated as missing and replaced below: remainPrice falls back to
            // the ticket price and compensation to 0.
            Long remainPrice = PriceUtil.getInstance().computeBalanceToLong(onlineCouponVo.getRemainPrice());

            Long compensation = PriceUtil.getInstance().computeBalanceToLong(onlineCouponVo.getPolicyMoney());//补偿类金额


            if (OnlineCouponVo.USE_TYPE_TICKET == onlineCouponVo.getUseTypeInt()) {// 用于票
                // perTicketCost is dropped when it is missing (-1) or when the coupon still
                // requires the cost to be paid.
                if (perTicketCost == -1 || onlineCouponVo.getNeedToPayCost()) {
                    perTicketCost = 0;
                }
                if (compensation == -1) {
                    compensation = 0L;
                }
                if (remainPrice == -1) {
                    remainPrice = orginalTicketPrice;
                }
                // For type 2 with a known count, the ticket price becomes a single ticket's price
                // and nothing is subtracted, so the discount is one ticket's price. For example,
                // 10000 for 2 tickets gives 5000, and with perTicketCost 200 and no compensation
                // the result is 5200.
                if (2 == onlineCouponVo.getTypeInt() && ticketCount != 0) {//打折
                    orginalTicketPrice = orginalTicketPrice / ticketCount;
                    remainPrice = 0L;
                }
                //折扣价
                onlineCouponVo.setDiscountPrice(Long.valueOf(orginalTicketPrice - remainPrice - compensation + perTicketCost));
                // Same figure without the compensation, so with the numbers above it is 7200.
                onlineCouponVo.setOnlineCouponDiscountPrice(Long.valueOf(orginalTicketPrice - remainPrice + perTicketCost));

            } else if (OnlineCouponVo.USE_TYPE_GOODS == onlineCouponVo.getUseTypeInt()) {// 用于卖品

                // For amount coupons the goods discount is the original goods price minus the
                // remaining price, for example 3000 - 1000 = 2000.
                if (1 == onlineCouponVo.getTypeInt()) {//金额优惠
                    onlineCouponVo.setDiscountPrice(orginalGoodPrice - remainPrice);
                    onlineCouponVo.setOnlineCouponDiscountPrice(orginalGoodPrice - remainPrice);
                } else if (2 == onlineCouponVo.getTypeInt()) {//折扣

                    // For discount coupons the value is read from the backing model, so this
                    // branch needs getMo() to be non-null.
                    onlineCouponVo.setDiscountPrice(PriceUtil.getInstance().computeBalanceToLong(onlineCouponVo.getMo().discountValue));
                    onlineCouponVo.setOnlineCouponDiscountPrice(PriceUtil.getInstance().computeBalanceToLong(onlineCouponVo.getMo().discountValue));
                }
                // After pricing, usability is checked against the goods list that excludes
                // excluded goods.
                OrderUtil.setGoodsOnlineCouponCanUse(onlineCouponVo, goodVoList);
            } else {
                // A coupon that is neither for tickets nor for goods is marked unusable and gets
                // no discount values.
                onlineCouponVo.cantUseAnyMore = true;
            }
        }
    }


    public List<OnlineCouponVo> getOnlineCouponVo() {

        return onlineCouponVos;
    }

    /**
     * 把上面已选列表，与全部优惠券进行对比，把全部优惠券中上面没有的加入到本列表中
     *
     * @param addedListOnlineCoupons
     */
    public List<OnlineCouponVo> getListNotInAllOnlineCoupon(
            List<OnlineCouponVo> addedListOnlineCoupons,
            PrivilegeVo originalPrivilege,
            boolean cantUseTicket,
            boolean cantUseGood,
            List<GoodVo> goodVoList) {

        // Returns the coupons from addedListOnlineCoupons whose code is not already in
        // onlineCouponVos, after computing their discounts with the given flags. The result is a
        // new list and the stored list is not changed, apart from being created empty when it was
        // null.
        ArrayList<OnlineCouponVo> tempOnlineCouponVos = new ArrayList<OnlineCouponVo>();

        if (addedListOnlineCoupons != null) {
            // With no stored list, every given coupon is returned as is and no discounts are
            // computed.
            if (onlineCouponVos == null) {
                onlineCouponVos = new ArrayList<OnlineCouponVo>();
                tempOnlineCouponVos.addAll(addedListOnlineCoupons);
            } else {
                // Matching is by coupon code, so entries with equal codes count as the same coupon
                // and null codes match each other.
                HashSet<String> onlineCouponSet = new HashSet<String>();
                for (OnlineCouponVo onlineCouponVo : onlineCouponVos) {
                    onlineCouponSet.add(onlineCouponVo.getCouponCode());
                    if (onlineCouponVo.getSelectGood() != null) {
                    }
                }
                long orginalTicketPrice = getOrginalPrivilegePrice(originalPrivilege);
                long orginalGoodPrice = getOrginalPrivilegeGoodPrice(originalPrivilege);
                long perTicketCost = PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getPerTicketCost());
                // The cant-use flags only ever set cantUseAnyMore to true, so coupons left out
                // here keep their own state.
                for (OnlineCouponVo tempOnlineCouponVo : addedListOnlineCoupons) {
                    if (!onlineCouponSet.contains(tempOnlineCouponVo.getCouponCode())) {
                        setVoDiscountPrice(
                                tempOnlineCouponVo,
                                orginalTicketPrice,
                                orginalGoodPrice,
                                perTicketCost,
                                cantUseTicket,
                                cantUseGood,
                                getTicketCount(originalPrivilege),
                                goodVoList);
                        tempOnlineCouponVos.add(tempOnlineCouponVo);
                    }
                }
            }
        }
        return tempOnlineCouponVos;
    }

    /**
     * Returns the stored snapshot list itself, not a copy, so callers that change it change the
     * snapshot.
     */
    public ArrayList<OnlineCouponVo> rollBackSelectList() {

        return initOnlineCouponVos;
    }


    /**
     * 重新设置原始优惠券列表
     *
     * @param onlineCouponVoList
     */
    public void resetInitOnlineCoupon(List<OnlineCouponVo> onlineCouponVoList) {
        // The old list is cleared rather than replaced, so a reference from an earlier
        // rollBackSelectList call now sees the new contents.
        if (initOnlineCouponVos == null) {
            initOnlineCouponVos = new ArrayList<OnlineCouponVo>();
        } else {
            initOnlineCouponVos.clear();
        }
        // A null argument would fail in this loop. An empty one leaves an empty snapshot.
        for (OnlineCouponVo voEx : onlineCouponVoList) {
            initOnlineCouponVos.add(voEx.clone());
        }

    }


    /**
     * 获取原始的总票价
     *
     * @return
     */
    public long getOrginalPrivilegePrice(PrivilegeVo originalPrivilege) {
        // A missing ticket cost (-1) counts as 0, so the result is then the full original ticket
        // total.
        long ticketCost = PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getTicketCost());
        if (ticketCost == -1) {
            ticketCost = 0;
        }
        // For example, original total 9000 and ticket cost 1000 give 8000 as the base price for
        // ticket coupons.
        return PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getOriginalTicketTotalPrice()) - ticketCost;
    }

    /**
     * 获取原始商品总价
     *
     * @return
     */
    public long getOrginalPrivilegeGoodPrice(PrivilegeVo originalPrivilege) {

        // A missing goods cost (-1) counts as 0, in the same way as the ticket price above.
        long goodCost = PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getGoodsCost());
        if (goodCost == -1) {
            goodCost = 0;
        }
        // For example, original goods total 5000 and goods cost 500 give 4500 as the base price
        // for goods coupons.
        return PriceUtil.getInstance().computeBalanceToLong(originalPrivilege.getOriginalGoodsTotalPrice()) - goodCost;
    }


    /**
     * Returns the first ticket info's count, floored at 0. It is 0 when the privilege, its list or
     * the first entry is null, or the list is empty. Callers divide by it only when it is non-zero.
     */
    private int getTicketCount(PrivilegeVo originalPrivilege) {
        // Only the first ticket info entry is read, so counts on any later entries do not affect
        // the per-ticket split.
        int ticketCount = 0;
        if (originalPrivilege != null && originalPrivilege.getTicketInfos() != null && !originalPrivilege.getTicketInfos().isEmpty() && originalPrivilege.getTicketInfos().get(0) != null) {
            ticketCount = originalPrivilege.getTicketInfos().get(0).getTicketCount();
            if (ticketCount < 0) {
                ticketCount = 0;
            }
        }
        return ticketCount;
    }
}
