/*
 * Builds and maintains the coupon list shown when paying for an order. One constructor wraps
 * records as given. Another keeps only coupons whose use type matches a part of the order that
 * exists, names them, binds member cards by card number and computes their discounts. A third
 * prepends a "no coupon" entry, recomputes discounts under the given flags and keeps cloned copies
 * so the list can be restored. setVoDiscountDesAndPrice is the shared step that turns the order
 * prices and each coupon's policy into a discount amount and label.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.CouponMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

public class CouponsVo implements Serializable {

    /**
     * Clones taken at the end of addNotUse; rollBackSelectList hands them back to undo selection
     * changes. It stays null until addNotUse runs on a non-empty list.
     */
    private ArrayList<CouponVo> initCouponVos;

    /**
     * The displayed list; it stays null after the third constructor when the given list is null or
     * empty.
     */
    private ArrayList<CouponVo> couponVos;

    /**
     * 代金券
     */
    public CouponsVo(List<CouponMo> couponMos) {
        couponVos = new ArrayList<CouponVo>();

        if (!AndroidUtil.getInstance().isEmpty(couponMos)) {
            for (CouponMo mo : couponMos) {
                CouponVo vo = new CouponVo(mo);
                couponVos.add(vo);
            }
        }
    }

    /**
     * 过滤不可用代金卷
     * @param couponMos
     * @param cinemaVo     影院
     * @param originalPrivilege     原始订单价格
     * @param memberCardVos     绑定的代金卡
     */
    public CouponsVo(List<CouponMo> couponMos, CinemaVo cinemaVo, PrivilegeVo originalPrivilege,  List<MemberCardVo> memberCardVos) {
        couponVos = new ArrayList<CouponVo>();
        String goodsName = TicketBaseApplication.getInstance().getString(R.string.good_coupon);
        String ticketName = TicketBaseApplication.getInstance().getString(R.string.ticket_coupon);
        // Stays null when no cards are given, which skips card binding below; when two cards share
        // a number, the last one wins.
        HashMap<String, MemberCardVo> memberCardVoHashMap = null;
        // 封装一个 hashmap 结构
        if(!AndroidUtil.getInstance().isEmpty(memberCardVos)) {
            memberCardVoHashMap = new HashMap<>();
            for(MemberCardVo memberCardVo : memberCardVos) {
                memberCardVoHashMap.put(memberCardVo.getCardNumber(), memberCardVo);
            }
        }
        if (!AndroidUtil.getInstance().isEmpty(couponMos)) {
            for (CouponMo mo : couponMos) {
                boolean ticketIsEmpty;
                boolean goodIsEmpty;
                // An order part counts as present when its info list is non-null, even if that
                // list is empty.
                if(originalPrivilege.getTicketInfos() == null) {
                    ticketIsEmpty = true;
                } else {
                    ticketIsEmpty = false;
                }

                if(originalPrivilege.getGoodsInfos() == null) {
                    goodIsEmpty = true;
                } else {
                    goodIsEmpty = false;
                }
                // Keeps goods coupons only when the order has goods info, and ticket or
                // ticket-and-goods coupons only when it has ticket info; other use types are
                // dropped. For example, an order with tickets but no goods keeps the ticket and
                // combined coupons.
                if((!goodIsEmpty && CouponVo.COUPON_TYPE_GOOD.equals(mo.voucherApplyPolicy.useType)) || (!ticketIsEmpty && (CouponVo.COUPON_TYPE_TICKET_GOOD.equals(mo.voucherApplyPolicy.useType) || CouponVo.COUPON_TYPE_TICKET.equals(mo.voucherApplyPolicy.useType))) ) {
                    CouponVo vo = new CouponVo(mo);
                    // Replaces the record's own name with the goods or ticket label from
                    // resources.
                    if (mo.voucherApplyPolicy != null) {
                        if (CouponVo.COUPON_TYPE_GOOD.equals(mo.voucherApplyPolicy.useType)) {
                            mo.name = goodsName;
                        } else {
                            mo.name = ticketName;
                        }
                    }

                    vo.setCouponCinema(cinemaVo);
                    // Both flags are false, so only the coupon's own data decides whether it is
                    // marked unusable here.
                    setVoDiscountDesAndPrice(vo, originalPrivilege, false, false);

                    // Binds the card whose number equals the coupon's bindCardNumber; with no
                    // match the coupon stays unbound.
                    if ( mo.bindCardNumber != null && memberCardVoHashMap != null) {
                        if (memberCardVoHashMap.containsKey(mo.bindCardNumber))
                        vo.setBindMemberCardVo(memberCardVoHashMap.get(mo.bindCardNumber));
                    }
                    couponVos.add(vo);
                }
            }
        }
    }


    /**
     * 添加“不使用代金券”选项，并设置代金券的影院和抵扣信息
     * @param couponVos
     * @param cinemaVo     影院
     * @param originalPrivilege     原始订单价格
     * @param cantUseTicket true 表示不能使用代金券
     * @param cantUseGood  true 表示不能使用代金券
     */

    public CouponsVo(ArrayList<CouponVo> couponVos, CinemaVo cinemaVo, PrivilegeVo originalPrivilege, boolean cantUseTicket, boolean cantUseGood) {

        addNotUse(couponVos, cinemaVo, originalPrivilege, cantUseTicket, cantUseGood);

    }

    /**
     * Does nothing when couponVos is null or empty. The given coupon objects are changed in place
     * and reused in this.couponVos rather than copied.
     */
    private void addNotUse(ArrayList<CouponVo> couponVos, CinemaVo cinemaVo, PrivilegeVo originalPrivilege, boolean cantUseTicket, boolean cantUseGood) {
        if (!AndroidUtil.getInstance().isEmpty(couponVos)) {
            this.couponVos = new ArrayList<CouponVo>();
            // 如果已经有不使用代金券了，就不需要添加了
            if(!couponVos.get(0).notUseCoupon) {
                addEmptyCoupon(this.couponVos);
            }
            for (CouponVo couponVo : couponVos) {
                couponVo.setCouponCinema(cinemaVo);
                setVoDiscountDesAndPrice(couponVo, originalPrivilege, cantUseTicket, cantUseGood);
            }
            this.couponVos.addAll(couponVos);

            // The snapshot is rebuilt from clones, so later changes to the view flags of listed
            // coupons do not alter it; the clones still share their records and cards.
            if (!AndroidUtil.getInstance().isEmpty(this.couponVos)) {
                if (initCouponVos == null) {
                    initCouponVos = new ArrayList<CouponVo>();
                } else {
                    initCouponVos.clear();
                }
                for (CouponVo voEx : this.couponVos){
                    initCouponVos.add(voEx.clone());
                }
            }
        }
    }

    /**
     * Placeholder with a null record, selected by default and with a discount of 0.
     */
    private void addEmptyCoupon(ArrayList<CouponVo> list) {
        CouponVo emptyCouponVo = new CouponVo(null);
        emptyCouponVo.notUseCoupon = true;

        emptyCouponVo.selected = true;
        emptyCouponVo.setDiscountPrice(0l);
        list.add(emptyCouponVo);
    }

    public ArrayList<CouponVo> getCouponVos(){
        return couponVos;
    }

    /**
     * Returns only those coupons from addedFilterCoupons whose code is not already listed, after
     * setting their cinema and discount. If the list was null, it is created empty and every given
     * coupon is returned as is, with no cinema or discount set. The returned coupons are not added
     * to the list here.
     */
    public ArrayList<CouponVo> getListNotInAllCoupons(ArrayList<CouponVo> addedFilterCoupons, CinemaVo cinemaVo, PrivilegeVo originalPrivilege, boolean cantUseTicket, boolean cantUseGood){
        ArrayList<CouponVo> tempCouponVos = new ArrayList<CouponVo>();
        if (addedFilterCoupons != null) {
            if (couponVos == null) {
                couponVos = new ArrayList<CouponVo>();
                tempCouponVos.addAll(addedFilterCoupons);
            } else {
                HashSet<String> couponsSet = new HashSet<String>();

                for (CouponVo couponVo : couponVos) {
                    couponsSet.add(couponVo.getCouponCode());
                }

                for (CouponVo tempCouponVo : addedFilterCoupons) {
                    if (!couponsSet.contains(tempCouponVo.getCouponCode()) ) {
                        tempCouponVo.setCouponCinema(cinemaVo);
                        setVoDiscountDesAndPrice(tempCouponVo, originalPrivilege, cantUseTicket, cantUseGood);
                        tempCouponVos.add(tempCouponVo);
                    }
                }
            }
        }

        return tempCouponVos;
    }

    /**
     * 给代金卷VO设置 抵扣描述
     * @param couponVo
     * @param originalPrivilege
     */
    private void setVoDiscountDesAndPrice(CouponVo couponVo,  PrivilegeVo originalPrivilege, boolean cantUseTicket, boolean cantUseGood){

        if (CouponVo.COUPON_TYPE_TICKET.equals(couponVo.getCouponUseType())
                || CouponVo.COUPON_TYPE_TICKET_GOOD.equals(couponVo.getCouponUseType()) ) {

            try {
                Long orginalTicketPrice = Long.parseLong(originalPrivilege.getTicketInfos().get(0).getTicketPrivilegePrice());

                // -1 means no remaining price. The ticket price then becomes the remaining price,
                // giving a discount of zero, and the coupon is marked unusable and illegal. For
                // example, a price of 3500 gives remaining 3500 and discount 0.
                if(couponVo.getRemainPrice() != -1L) {
                    couponVo.cantUseAnyMore = cantUseTicket || couponVo.cantUseAnyMore ? true : false;
                    couponVo.setIllegalCoupon(false);
                } else {

                    couponVo.setRemainPrice(originalPrivilege.getTicketInfos().get(0).getTicketPrivilegePrice());
                    couponVo.cantUseAnyMore = true;
                    couponVo.setIllegalCoupon(true);
                }

                // For example, ticket price 3500 and remaining 1000 give a discount of 2500 and a
                // label of "-", the money string and the formatted 2500.
                couponVo.setDiscountPrice(orginalTicketPrice - couponVo.getRemainPrice());
                couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money)
                        + PriceUtil.getInstance().computeBalance(orginalTicketPrice - couponVo.getRemainPrice()));

            } catch (Exception e) {
                // Reached when the order has no ticket info or the price cannot be parsed; the
                // discount and label keep their earlier values.
                couponVo.cantUseAnyMore = cantUseTicket || couponVo.cantUseAnyMore;
            }

        } else if (CouponVo.COUPON_TYPE_GOOD.equals(couponVo.getCouponUseType()) ) {

            try {

                // Goods coupons are never marked illegal here; they become unusable only through
                // cantUseGood or an earlier flag.
                couponVo.cantUseAnyMore = cantUseGood || couponVo.cantUseAnyMore;
                couponVo.setIllegalCoupon(false);
                switch (couponVo.getGoodCouponDiscountType()) {

                    // Percentage coupon: PriceUtil computes the amount from the original goods
                    // total and the policy value, and the label is the formatted percentage
                    // followed by the discount word.
                    case CouponVo.DISCOUNTRARE:


                        couponVo.setDiscountPrice(PriceUtil.getInstance()
                                .computePercentageDiscountBalance(originalPrivilege.getOriginalGoodsTotalPrice(), couponVo.getGoodCouponDiscount() ));
                        couponVo.setDiscountDescribe(PriceUtil.getInstance().computeDiscountPercentage(couponVo.getGoodCouponDiscount())
                                + TicketApplication.getInstance().getString(R.string.discount));
                        break;

                    // Fixed-amount coupons: the policy value is itself the discount, so a value of
                    // "500" gives 500.
                    case CouponVo.DEDUCTION:
                    case CouponVo.COMSUMMER:

                        couponVo.setDiscountPrice(Long.parseLong(couponVo.getGoodCouponDiscount()));
                        couponVo.setDiscountDescribe("-" + TicketApplication.getInstance().getString(R.string.money)
                                + PriceUtil.getInstance().computeBalance(couponVo.getDiscountPrice()));
                        break;
                    // Any other type, including 0 from an unreadable key, leaves the discount and
                    // label as they were.
                    default:
                        break;
                }

            } catch (Exception e) {

            }

        }
    }

    /**
     * 获取最初的列表状态，订单界面，恢复本次支付前的数据
     * @return
     */
    public ArrayList<CouponVo> rollBackSelectList() {
        // Returns the same snapshot list on every call rather than a new copy, so changes to its
        // elements carry into later rollbacks; it is null if addNotUse never built one.
        return initCouponVos;
    }
}
