/*
 * Works out the online-coupon discount for an order and layers it over a wrapped Favourable. While
 * at least one coupon is selected, its own price, name and total texts are returned; otherwise
 * each getter falls back to the wrapped one. The UI calls select with a list position, where entry
 * 0 of listData means using no coupon. Each pick or unpick recounts the totals from the selected
 * flags, re-matches goods coupons to goods and sets cantUseAnyMore on the coupons still
 * unselected. Prices read from a PayInfoVo cap the goods discount and give the amount left to pay,
 * and -1 in favourablePrice and needToPay marks that nothing is selected.
 */
package com.quanonix.ticket.app.presenter.decorator;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.policy.impl.GoodListCompareService;
import com.quanonix.ticket.app.presenter.policy.impl.OnlineCouponCompareService;
import com.quanonix.ticket.app.presenter.util.OrderUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

/**
 * description 使用在线码优惠时的实体类
 */
public class OnlineCodeFavourable extends Favourable<ObservableArrayList<OnlineCouponVo>> {
    //未收费个数
    private int noChargeFeeCount = 0;
    /**
     * 票总数
     */
    private int seatLength = 0;
    /**
     * 总共要支付的钱
     */
    private long needToPay = -1;
    /**
     * 选择票在线码总数
     */
    private int ticketOnlineCouponSize = 0;
    /**
     * 选择商品在线码总数
     */
    private int goodOnlineCouponSize = 0;
    /**
     * 选择票在线码总价格
     */
    private long selectedTicketOnlineCouponPriceNotCom = 0;
    /**
     * 选择商品在线码总价格
     */
    private long selectedGoodOnlineCouponPriceNotCom = 0;
    /**
     * 几种方式优惠金额的总和
     */
    private long favourablePriceNotCom = -1;
    /**
     * 优惠金额
     */
    private long selectedGoodOnlineCouponPrice = 0;
    /**
     * Discount sums that are actually applied. The goods sum is capped at goodPrivielgePrice in
     * onlineCouponSelectSize, while the NotCom sums above are not capped.
     */
    private long selectedTicketOnlineCouponPrice = 0;
    /**
     * -1 while no coupon is counted. Every getter tests this sentinel before falling back to the
     * wrapped favourable.
     */
    private long favourablePrice = -1;
    /**
     * 补偿金额及对应的张数
     */
    private HashMap<String, Integer> compensationMap;
    /**
     * 票是否已全部使用优惠码
     */
    private boolean ticketIsFullUse = false;
    /**
     * 商品是否已全部使用优惠码
     */
    private boolean goodIsFullUse = false;
    /**
     * 商品是否需要补足价格
     */
    private boolean goodNeedToFillPrice = true;
    /**
     * Sorted copy of listData used by reSelectGoods. ArrayList.addAll copies references, so the
     * selected flags set through listData are seen here too.
     */
    private List<OnlineCouponVo> onlineCouponVoList;

    /**
     * Goods of the first privilege entry, sorted by GoodListCompareService. findGood walks them in
     * this order and takes the first good that matches.
     */
    private List<GoodVo> goodVoList;
    /**
     * 商品件数
     */
    private int goodSize = 0;

    /**
     * Whole privilege total. needToPay is this value minus favourablePrice.
     */
    private long privilegeTotalPrice;
    private long goodCost;
    /**
     * Original goods total minus goodCost, the most the goods coupons may take off in total.
     */
    private long goodPrivielgePrice;

    /**
     * The wrapped favourable and the coupons must be set before seatLength and the pay info are
     * read, so the order of these calls is kept.
     */
    public OnlineCodeFavourable(Favourable favourable, ObservableArrayList<OnlineCouponVo> listData, PayInfoVo payInfoVo, int seatLength) {
        super(favourable, listData);
        initOnlineCoupon(listData);
        this.seatLength = seatLength;
        initPayinfoPrice(payInfoVo);
    }

    /**
     * Swaps the wrapped favourable and the list, then rebuilds the sorted copy so reSelectGoods
     * walks the new coupons.
     */
    @Override
    public void setFavourableAndObject(Favourable favourable, ObservableArrayList<OnlineCouponVo> listData) {
        super.setFavourableAndObject(favourable, listData);
        initOnlineCoupon(listData);
    }

    /**
     * An empty or missing list leaves an empty copy, so the goods loops in reSelectGoods simply do
     * nothing.
     */
    private void initOnlineCoupon(ObservableArrayList<OnlineCouponVo> listData) {
        this.onlineCouponVoList = new ArrayList<>();
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            this.onlineCouponVoList.addAll(listData);
        }
        Collections.sort(onlineCouponVoList, new OnlineCouponCompareService());
    }


    /**
     * Positional contract: objects[0] must be the PayInfoVo and objects[1] the seat count as an
     * Integer. Any other order fails the casts.
     */
    @Override
    public void setObjects(Object... objects) {
        this.seatLength = (int) objects[1];
        initPayinfoPrice((PayInfoVo) objects[0]);
    }

    /**
     * Reads only the first privilege entry, converting its price strings to longs. A null
     * PayInfoVo leaves the earlier prices and goodSize as they were.
     */
    private void initPayinfoPrice(PayInfoVo payInfoVo) {
        if (payInfoVo != null) {
            this.privilegeTotalPrice = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getPrivilegeTotalPrice());
            this.goodCost = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getGoodsCost());
            // Example: original goods total 3000 and goodCost 500 give goodPrivielgePrice 2500.
            this.goodPrivielgePrice = PriceUtil.getInstance().computeBalanceToLong(payInfoVo.getPrivileges().get(0).getOriginalGoodsTotalPrice()) - goodCost;
            if (!AndroidUtil.getInstance().isEmpty(payInfoVo.getPrivileges().get(0).getGoodsInfos())) {
                goodVoList = new ArrayList<>();
                goodVoList.addAll(payInfoVo.getPrivileges().get(0).getGoodsInfos());
                Collections.sort(goodVoList, new GoodListCompareService());
                for (GoodVo goodVo : goodVoList) {
                    // goodSize counts units, not goods lines: two lines with counts 2 and 3 give
                    // 5.
                    goodSize += goodVo.getGoodsCount();
                }
            } else {
                goodSize = 0;
            }
        }
    }


    /**
     * Returns the discount text to show after the tap, or the wrapped favourable's text when entry
     * 0 is tapped while already selected.
     */
    @Override
    public String select(int position) {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            OnlineCouponVo onlineCouponVo = listData.get(position);
            //当该票品种不满足时，列表显示不满足条件 ，点击无反应
            if (!onlineCouponVo.cantUseAnyMore) {
                // Recounts from the flags first, so counters and sums that resetValue left at -1
                // start again from zero before the incremental updates in setSelected.
                onlineCouponSelectSize();
                //选择时
                if (!onlineCouponVo.selected) {
                    selectOneOnlineCoupon(onlineCouponVo, position);
                } else {
                    //取消选择
                    if (position != 0) {
                        unSelectOneOnlineCoupon(onlineCouponVo);
                    } else {
                        //取消选择不使用优惠码时
                        if (null != favourable) {
                            return favourable.getFavourablePrice();
                        }
                    }

                }
            }
        }
        // With nothing counted, still returns a zero discount text when entry 0 is selected, so
        // picking "no coupon" shows a zero amount rather than null.
        return favourablePrice != -1 ? "-" + TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(favourablePrice)
                : ((ticketOnlineCouponSize + goodOnlineCouponSize > 0 || listData.get(0).selected) ? "-" + TicketApplication.getStr(R.string.money) + "0" : null);
    }

    /**
     * 选择一个优惠码并更新其他优惠码是否可用
     *
     * @param onlineCouponVo 当前选择的优惠码实体
     */
    private void selectOneOnlineCoupon(OnlineCouponVo onlineCouponVo, int position) {
        // Tapping entry 0 clears every other selection and re-enables all coupons.
        if (position == 0) {
            notSelectOther();
        } else if ((seatLength > 0 || goodSize > 0) && 1 == onlineCouponVo.getTypeInt()) {
            setSelected(onlineCouponVo);
            // -1 matches no type, so every unselected coupon with this use type is disabled.
            setCanOrCantUse(true, -1, onlineCouponVo.getUseTypeInt());
            setCanOrCantUse(true, 1, 1, 2);
            if (favourable != null && position != 0) {
                favourable.notSelect();
            }
        } else if ((seatLength > 0 || goodSize > 0) && 2 == onlineCouponVo.getTypeInt()) {
            setSelected(onlineCouponVo);
            if (ticketOnlineCouponSize >= seatLength) {
                setCanOrCantUse(true, -1, 1);
            } else {
                setCanOrCantUse(true, 2, 1);
            }
            if (goodOnlineCouponSize >= goodSize) {
                setCanOrCantUse(true, -1, 2);
            } else {
                // Goods remain, so goods-level availability is worked out against the goods list
                // instead of closing all goods coupons.
                filterCantSelectOnlineCoupon();
            }
            // Coupons that are not type 2 can never be mixed in after a type-2 pick.
            setCanOrCantUse(true, 2, 1, 2);
            // Choosing a coupon here deselects the wrapped strategy, so only one strategy stays
            // active.
            if (favourable != null && position != 0) {
                favourable.notSelect();
            }
        }
    }


    /**
     * 选择的在线码的计算及多个剧目情况下每个商品都可以匹配到一个在线码的处理
     *
     * @param selectOnlineCouponVo 当前选择的优惠码实体
     */
    private void setSelected(OnlineCouponVo selectOnlineCouponVo) {
        selectOnlineCouponVo.selected = true;
        // The first coupon picked clears the "no coupon" entry.
        if (ticketOnlineCouponSize + goodOnlineCouponSize == 0) {
            listData.get(0).selected = false;
        }
        // Ticket coupons are added on top of the totals that select recounted just before. Goods
        // coupons are re-matched to goods and then fully recounted, because a goods coupon's value
        // depends on which good it was given.
        if (1 == selectOnlineCouponVo.getUseTypeInt()) {
            ticketOnlineCouponSize++;
            selectedTicketOnlineCouponPrice += selectOnlineCouponVo.getDiscountPrice();
            selectedTicketOnlineCouponPriceNotCom += selectOnlineCouponVo.getOnlineCouponDiscountPrice();
        } else if (2 == selectOnlineCouponVo.getUseTypeInt()) {
            if (2 == selectOnlineCouponVo.getTypeInt()) {
                reSelectGoods(selectOnlineCouponVo);
                onlineCouponSelectSize();
            } else {
                // The recount caps the goods sum and sets goodNeedToFillPrice as findBack would.
                onlineCouponSelectSize();
            }
        }
        favourablePrice = selectedTicketOnlineCouponPrice + selectedGoodOnlineCouponPrice;
        favourablePriceNotCom = selectedTicketOnlineCouponPriceNotCom + selectedGoodOnlineCouponPriceNotCom;
        // Example: privilegeTotalPrice 10000 and discounts 1500 + 500 give needToPay 8000.
        needToPay = privilegeTotalPrice - favourablePrice;
    }

    /**
     * Undoes a pick and re-enables the coupons that this pick and the remaining picks no longer
     * block. The rules mirror selectOneOnlineCoupon.
     */
    private void unSelectOneOnlineCoupon(OnlineCouponVo onlineCouponVo) {
        if (1 == onlineCouponVo.getTypeInt()) {
            setUnSelected(onlineCouponVo);
            setCanOrCantUse(false, -1, onlineCouponVo.getUseTypeInt());
            setCanOrCantUse(false, 1, 1, 2);
        } else if (2 == onlineCouponVo.getTypeInt()) {
            setUnSelected(onlineCouponVo);
            if (2 == onlineCouponVo.getUseTypeInt()) {
                reSelectGoods(onlineCouponVo);
                onlineCouponSelectSize();
            }
            // Ticket coupons that are not type 1 reopen once there are no ticket coupons left or
            // seats are still uncovered.
            if (ticketOnlineCouponSize == 0 || seatLength > ticketOnlineCouponSize) {
                setCanOrCantUse(false, 1, 1);
            }
            // Goods coupons that are not type 1 reopen when no goods coupon is left. Otherwise, if
            // goods are still uncovered, availability is worked out per good again.
            if (goodOnlineCouponSize == 0) {
                setCanOrCantUse(false, 1, 2);
            } else if (goodSize > goodOnlineCouponSize) {
                filterCantSelectOnlineCoupon();
            }
            // Once no coupon is selected, re-opens every unselected coupon that is not type 2.
            if (ticketOnlineCouponSize + goodOnlineCouponSize == 0) {
                setCanOrCantUse(false, 2, 1, 2);
            }
        }
    }

    /**
     * Subtracts this coupon from the running counts and sums, reselects entry 0 when the last one
     * goes, and recomputes the payable total.
     */
    private void setUnSelected(OnlineCouponVo onlineCouponVo) {
        onlineCouponVo.selected = false;
        if (1 == onlineCouponVo.getUseTypeInt()) {
            ticketOnlineCouponSize--;
            selectedTicketOnlineCouponPrice = selectedTicketOnlineCouponPrice - onlineCouponVo.getDiscountPrice();
            selectedTicketOnlineCouponPriceNotCom = selectedTicketOnlineCouponPriceNotCom - onlineCouponVo.getOnlineCouponDiscountPrice();
        } else if (2 == onlineCouponVo.getUseTypeInt()) {
            goodOnlineCouponSize--;
            selectedGoodOnlineCouponPrice = selectedGoodOnlineCouponPrice - onlineCouponVo.getDiscountPrice();
            selectedGoodOnlineCouponPriceNotCom = selectedGoodOnlineCouponPriceNotCom - onlineCouponVo.getOnlineCouponDiscountPrice();
            // Recounts from the selected flags so the goods sum is capped again.
            onlineCouponSelectSize();
        }
        if (ticketOnlineCouponSize + goodOnlineCouponSize == 0) {
            listData.get(0).selected = true;
        }
        countTotalPrice();
    }

    /**
     * For each unselected, legal coupon whose use type is listed in ints, sets cantUseAnyMore to
     * cantUse unless its type equals type. Example: (true, 2, 1) disables ticket coupons of any
     * type except 2.
     */
    private void setCanOrCantUse(boolean cantUse, int type, int... ints) {
        for (int i = 0; i < listData.size() && ints != null; i++) {
            if (listData.get(i).isIllegalOnlineCoupon() || listData.get(i).selected) {
                continue;
            }
            for (int j = 0; j < ints.length; j++) {
                if (ints[j] == listData.get(i).getUseTypeInt()) {
                    if (type != listData.get(i).getTypeInt()) {
                        listData.get(i).cantUseAnyMore = cantUse;
                    }
                    break;
                }
            }
        }
    }

    /**
     * 实时计算当前选择的优惠码的相关信息
     */
    private void onlineCouponSelectSize() {
        selectedTicketOnlineCouponPrice = 0;
        selectedGoodOnlineCouponPrice = 0;
        ticketOnlineCouponSize = 0;
        goodOnlineCouponSize = 0;
        selectedTicketOnlineCouponPriceNotCom = 0;
        selectedGoodOnlineCouponPriceNotCom = 0;
        OnlineCouponVo tempTicketOnlineCoupon = null;
        OnlineCouponVo tempGoodOnlineCoupon = null;
        this.compensationMap = new HashMap<>();
        for (int k = 1; k < listData.size(); k++) {
            if (listData.get(k).selected) {
                if (1 == listData.get(k).getUseTypeInt()) {
                    tempTicketOnlineCoupon = listData.get(k);
                    ticketOnlineCouponSize++;
                    selectedTicketOnlineCouponPrice += tempTicketOnlineCoupon.getDiscountPrice();
                    selectedTicketOnlineCouponPriceNotCom += tempTicketOnlineCoupon.getOnlineCouponDiscountPrice();
                    initCompensation(listData.get(k), compensationMap);
                } else if (2 == listData.get(k).getUseTypeInt()) {
                    tempGoodOnlineCoupon = listData.get(k);
                    calculateOnlineGoodCoupon(tempGoodOnlineCoupon);
                }
            }
        }
        // Example: goods discounts 3000 against goodPrivielgePrice 2500 are capped to 2500. Price
        // still needs filling only if goodCost is above 0.
        if (selectedGoodOnlineCouponPrice >= goodPrivielgePrice) {
            selectedGoodOnlineCouponPrice = goodPrivielgePrice;
            if (goodCost > 0) {
                this.goodNeedToFillPrice = true;
            } else {
                this.goodNeedToFillPrice = false;
            }
        } else {
            this.goodNeedToFillPrice = true;
        }
        // The temp variables hold the last selected coupon of each use type in list order. If
        // either of them is type 1, tickets and goods both count as fully used.
        if ((tempTicketOnlineCoupon != null && 1 == tempTicketOnlineCoupon.getTypeInt())
                || (tempGoodOnlineCoupon != null && 1 == tempGoodOnlineCoupon.getTypeInt())) {
            this.ticketIsFullUse = true;
            this.goodIsFullUse = true;
        } else {
            if (ticketOnlineCouponSize >= seatLength) {
                this.ticketIsFullUse = true;
            } else {
                this.ticketIsFullUse = false;
            }
            if (goodSize <= goodOnlineCouponSize) {
                this.goodIsFullUse = true;
            } else {
                this.goodIsFullUse = false;
            }
        }
        countTotalPrice();
    }

    /**
     * Keeps the -1 sentinels in step with the counters, so getters fall back to the wrapped
     * favourable once nothing is selected.
     */
    private void countTotalPrice() {
        if (ticketOnlineCouponSize + goodOnlineCouponSize == 0) {
            favourablePrice = -1;
            favourablePriceNotCom = -1;
            needToPay = -1;
        } else {
            favourablePrice = selectedTicketOnlineCouponPrice + selectedGoodOnlineCouponPrice;
            favourablePriceNotCom = selectedTicketOnlineCouponPriceNotCom + selectedGoodOnlineCouponPriceNotCom;
            needToPay = privilegeTotalPrice - favourablePrice;
        }
    }

    /**
     * 初始化优惠码的补偿
     *
     * @param onlineCouponVo 选中的票优惠码
     * @param compensationMap <补偿金额，张数>
     */
    private void initCompensation(OnlineCouponVo onlineCouponVo, HashMap<String, Integer> compensationMap) {
        // Counts selected ticket coupons per policy-money string. For example, two coupons with
        // "5" and one with "10" give {"5":2, "10":1}. "0" and null add nothing, and keys are
        // compared as strings.
        if (!"0".equals(onlineCouponVo.getPolicyMoney())) {
            if (onlineCouponVo.getPolicyMoney() != null && compensationMap.containsKey(onlineCouponVo.getPolicyMoney())) {
                compensationMap.put(onlineCouponVo.getPolicyMoney(), compensationMap.get(onlineCouponVo.getPolicyMoney()) + 1);
            } else if (onlineCouponVo.getPolicyMoney() != null && !compensationMap.containsKey(onlineCouponVo.getPolicyMoney())) {
                compensationMap.put(onlineCouponVo.getPolicyMoney(), 1);
            }
        }
    }

    /**
     * 根据当前商品与选择中的在线码重新进行匹配
     *
     * @param unSelectOnlineCouponVo 当前选择或取消选择的在线码实体
     */
    private void reSelectGoods(OnlineCouponVo unSelectOnlineCouponVo) {
        // Matching runs in two passes. Coupons that carry a goodId are matched first, and coupons
        // without one then take goods from whatever is left. A coupon with a goodId that finds no
        // match in the first pass gets none in the second, because findGood with false requires an
        // empty goodId.
        if (2 == unSelectOnlineCouponVo.getUseTypeInt() && 2 == unSelectOnlineCouponVo.getUseTypeInt()) {
            List<OnlineCouponVo> listSelectGoodOnlineCoupon = new ArrayList<>();
            // Clears every good's taken mark and every coupon's matched good, so matching starts
            // from scratch each time.
            clearSelectOnlineCouponGoods(true);
            for (int k = 1; k < onlineCouponVoList.size(); k++) {
                onlineCouponVoList.get(k).setSelectGood(null);
                if (onlineCouponVoList.get(k).selected && 2 == onlineCouponVoList.get(k).getUseTypeInt()
                        && 2 == onlineCouponVoList.get(k).getUseTypeInt()) {
                    if (!findGood(onlineCouponVoList.get(k), true)) {
                        listSelectGoodOnlineCoupon.add(onlineCouponVoList.get(k));
                    }
                }
            }
            for (OnlineCouponVo exchangeOnlineCouponVo : listSelectGoodOnlineCoupon) {
                findGood(exchangeOnlineCouponVo, false);
            }
        }
    }

    /**
     * With checkGoodId true, only coupons that have a goodId are tried; with false, only those
     * without one. On success, the first matching good in goodVoList is bound to the coupon and
     * marked as taken.
     */
    private boolean findGood(OnlineCouponVo onlineCouponVo, boolean checkGoodId) {
        boolean find = false;
        if (goodVoList != null && (!checkGoodId || !AndroidUtil.getInstance().isEmpty(onlineCouponVo.getGoodId())) && (checkGoodId || AndroidUtil.getInstance().isEmpty(onlineCouponVo.getGoodId()))) {
            for (GoodVo goodVo : goodVoList) {
                if (OrderUtil.checkGoodCanSelect(goodVo, onlineCouponVo, checkGoodId)) {
                    onlineCouponVo.setSelectGood(goodVo);
                    goodVo.setHasSelectByOnlineCoupon(true);
                    find = true;
                    break;
                }
            }
        }
        return find;
    }

    /**
     * 当使用的是商品优惠码时的获取相关价格数量等信息
     */
    private void calculateOnlineGoodCoupon(OnlineCouponVo selectOnlineCouponVo) {
        // Every selected goods coupon is counted, even a type-2 one with no matched good that adds
        // no money.
        goodOnlineCouponSize++;
        if (1 == selectOnlineCouponVo.getTypeInt()) {
            selectedGoodOnlineCouponPrice += selectOnlineCouponVo.getDiscountPrice();
            selectedGoodOnlineCouponPriceNotCom += selectOnlineCouponVo.getOnlineCouponDiscountPrice();
        } else if (2 == selectOnlineCouponVo.getTypeInt() && selectOnlineCouponVo.getSelectGood() != null) {
            long goodPrice = PriceUtil.getInstance().computeBalanceToLong(selectOnlineCouponVo.getSelectGood().getGoodsPrivilegePrice());
            // A type-2 coupon takes off the good's privilege price only when that price is within
            // its discount price. Example: a good at 1500 with a coupon at 2000 adds 1500, but a
            // good at 2500 adds nothing.
            if (goodPrice <= selectOnlineCouponVo.getDiscountPrice()) {
                selectedGoodOnlineCouponPrice += goodPrice;
                selectedGoodOnlineCouponPriceNotCom += goodPrice;
            }
        }
    }

    /**
     * 过滤全网商品优惠码 当商品支付完成后 不能在使用该优惠码
     */
    private void filterCantSelectOnlineCoupon() {
        // Only runs when there is a goods list. Unselected type-1 goods coupons are disabled, and
        // every other unselected legal coupon is passed to OrderUtil.setGoodsOnlineCouponCanUse.
        for (OnlineCouponVo onlineCouponVo : listData) {
            if (!onlineCouponVo.selected && goodVoList != null && !onlineCouponVo.isIllegalOnlineCoupon()) {
                if (onlineCouponVo.getUseTypeInt() == 2 && onlineCouponVo.getTypeInt() == 1) {
                    onlineCouponVo.cantUseAnyMore = true;
                } else {
                    OrderUtil.setGoodsOnlineCouponCanUse(onlineCouponVo, goodVoList);
                }
            }
        }
    }

    /**
     * Clears this strategy and then the wrapped chain, so no strategy remains selected.
     */
    @Override
    public void notSelect() {
        notSelectOther();
        if (null != favourable) {
            favourable.notSelect();
        }

    }

    /**
     * 当前优惠减免未被选择 则清空前一个优惠策略的数据
     */
    private void notSelectOther() {
        // Puts the list back to the "no coupon" state and clears the goods' taken marks.
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            for (int k = 0; k < listData.size(); k++) {
                if (k == 0) {
                    listData.get(k).selected = true;
                } else {
                    listData.get(k).selected = false;
                }
            }
            setCanOrCantUse(false, -1, 1, 2);
            resetValue(true);
        }
    }

    @Override
    public String getFavourablePrice() {
        return favourablePrice != -1 ? "-" + TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(favourablePrice)
                : (favourable != null ? favourable.getFavourablePrice() : null);
    }

    /**
     * noChargeFeeCount is set by findBack, so this is only meaningful after findBack runs.
     */
    @Override
    public int getSavedTicketCost() {
        return noChargeFeeCount * PriceUtil.getInstance().toInt(noPrivilegeSingleTicketCost, 0);
    }

    /**
     * Formats the uncapped NotCom sum, but still uses favourablePrice to decide whether this
     * strategy is active.
     */
    @Override
    public String getFavourablePriceEx() {
        return favourablePrice != -1 ? "-" + TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(favourablePriceNotCom)
                : (favourable != null ? favourable.getFavourablePriceEx() : null);
    }

    @Override
    public String getTotalPrice() {
        String totalPrice = null;
        if (favourablePrice != -1) {
            totalPrice = TicketApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(needToPay);
        }
        if (totalPrice == null && favourable != null) {
            totalPrice = favourable.getTotalPrice();
        }
        return totalPrice;
    }

    /**
     * Tests needToPay rather than favourablePrice, but countTotalPrice sets both to -1 together.
     */
    @Override
    public long getTotalPriceLong() {
        long totalPrice = -1;
        if (needToPay != -1) {
            totalPrice = needToPay;
        }
        if (totalPrice == -1 && favourable != null) {
            totalPrice = favourable.getTotalPriceLong();
        }
        return totalPrice;
    }


    /**
     * Returns the selected coupons, skipping entry 0, and counts those with getNeedToPayCost false
     * into noChargeFeeCount. It recounts so the totals match the flags, and defers to the wrapped
     * favourable when nothing is selected.
     */
    @Override
    public Object findBack() {
        ArrayList<OnlineCouponVo> selectOnlineCouponVoList = null;
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            selectOnlineCouponVoList = new ArrayList<>();
            noChargeFeeCount = 0;
            for (int k = 1; k < listData.size(); k++) {
                OnlineCouponVo onlineCouponVo = listData.get(k);
                if (k > 0 && onlineCouponVo.selected) {
                    selectOnlineCouponVoList.add(onlineCouponVo);
                    noChargeFeeCount += onlineCouponVo.getNeedToPayCost() ? 0 : 1;
                }
            }
            onlineCouponSelectSize();
            if (!AndroidUtil.getInstance().isEmpty(selectOnlineCouponVoList)) {
                return selectOnlineCouponVoList;
            }
        }
        return favourable != null ? favourable.findBack() : null;
    }

    @Override
    public String getFavourableName() {
        return favourablePrice != -1 ? TicketBaseApplication.getInstance().getString(R.string.online_coupon) :
                (null != favourable ? favourable.getFavourableName() : null);
    }

    /**
     * With no coupon selected, defers to the wrapped favourable, or returns true when there is
     * none.
     */
    @Override
    public boolean needToFillGoodPrice() {
        return ticketOnlineCouponSize + goodOnlineCouponSize > 0 ? goodNeedToFillPrice : (null != favourable ? favourable.needToFillGoodPrice() : true);
    }

    @Override
    public int getWarringTextInt() {
        return NOT_USEFUL_PRICE;
    }

    /**
     * Drops the pay-info prices and then all coupon sums. The goods' taken marks are left
     * unchanged, because resetValue is called with false.
     */
    @Override
    public void reset() {
        this.goodSize = 0;
        this.privilegeTotalPrice = -1;
        this.goodCost = -1;
        this.goodPrivielgePrice = -1;
        this.seatLength = 0;
        resetValue(false);
        super.reset();
    }

    /**
     * 清空之前该优惠的累加计算的值。
     *
     * @param clearGoodVo 是否要清空之前该优惠策略选中商品数组
     */
    private void resetValue(boolean clearGoodVo) {
        favourablePrice = -1;
        favourablePriceNotCom = -1;
        noChargeFeeCount = 0;
        needToPay = -1;
        ticketOnlineCouponSize = 0;
        goodOnlineCouponSize = 0;
        selectedTicketOnlineCouponPrice = -1;
        selectedGoodOnlineCouponPrice = -1;
        selectedTicketOnlineCouponPriceNotCom = -1;
        selectedGoodOnlineCouponPriceNotCom = -1;
        ticketIsFullUse = false;
        goodIsFullUse = false;
        clearSelectOnlineCouponGoods(clearGoodVo);
    }

    private void clearSelectOnlineCouponGoods(boolean clearGoodVo) {
        if (!AndroidUtil.getInstance().isEmpty(goodVoList) && clearGoodVo) {
            for (GoodVo goodVo : goodVoList) {
                goodVo.setHasSelectByOnlineCoupon(false);
            }
        }
    }


    @Override
    public boolean ticketIsFullUse() {
        return ticketIsFullUse;
    }

    @Override
    public boolean goodIsFullUse() {
        return goodIsFullUse;
    }

    /**
     * Returns the map from the last recount. It is null until onlineCouponSelectSize has run once.
     */
    @Override
    public HashMap<String, Integer> getCompensation() {
        return compensationMap;
    }

}
