/*
 * Keeps the choice, the discount text, the total price and the ticket-cost saving for a list of
 * privilege options that sits over a parent Favourable. Item 0 is the baseline that savings are
 * measured from. findBack sets the baseline cost and an initial choice, and select and afterCheck
 * move the choice. An item that needs a bank-card check may be handed to a GoVerifyListener
 * instead of being chosen. The price getters prefer the parent's values and fall back to the
 * chosen privilege's, and choosing any item but 0 calls notSelect on the parent.
 */
package com.quanonix.ticket.app.presenter.decorator;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.app.presenter.vModel.PrivilegeVo;
import com.quanonix.ticket.common.util.AndroidUtil;

public class PrivilegeFavourable extends Favourable<ObservableArrayList<PrivilegeVo>> {

    /**
     * Result of a bank-card check whose pass flag select reuses, but only while lastVerifingIndex
     * equals the requested index; this class never assigns it.
     */
    public PrivilegeVo verifiedPrivilege;

    private String favourablePrice = null;
    /**
     * -1 means no total computed yet; getTotalPriceLong falls back to this when the parent also
     * gives -1.
     */
    private long privilegeTotalPriceLong = -1;
    private String privilegeTotalPrice = null;
    /**
     * Ticket cost of item 0, set in findBack; it stays 0 until findBack runs, so a saving computed
     * earlier is just the negated cost.
     */
    private int noPrivilegeTicketCost = 0;
    /**
     * -1 is a marker from findBack that makes getSavedTicketCost report the parent's saving
     * instead.
     */
    private int savedTicketCost = 0;

    /**
     * Only ever reset to -1 in this class; select compares it with the requested index.
     */
    public int lastVerifingIndex = -1;

    /**
     * A non-null activityId lets select accept an item without the bank-card verification step.
     */
    private String activityId;

    GoVerifyListener listener;

    public PrivilegeFavourable(Favourable favourable, ObservableArrayList<PrivilegeVo> listPrivilegeVo, GoVerifyListener listener, String activityId) {
        super(favourable, listPrivilegeVo);
        this.activityId = activityId;
        this.listener = listener;
    }

    /**
     * An index of -1 re-applies the current choice: the first selected item, or item 0 if none is
     * selected. For an item whose activity needs a bank-card check, a stored verification for the
     * same index decides the outcome. Failing that, an activityId accepts the item; without one
     * the listener is asked to verify, and a zero-amount text is returned with the selection left
     * as it was.
     */
    @Override
    public String select(int index) {
        if (listData != null && !listData.isEmpty()) {

            if (index == -1) {
                for (int i = 0; i < listData.size(); i++) {
                    PrivilegeVo vo = listData.get(i);
                    if (vo.selected) {
                        index = i;
                        break;
                    }
                }

                return afterCheck(index == -1 ? 0 : index, true, null);
            }else{
                PrivilegeVo vo = listData.get(index);
                ActivitySimpleVo act = vo.getActivityInfo();
                if(act!=null&&act.getCheckBankCardNo()) {
                    if (lastVerifingIndex == index && verifiedPrivilege != null) {
                        return afterCheck(index, verifiedPrivilege.pass, verifiedPrivilege);
                    } else {
                        if (activityId != null) {
                            return afterCheck(index, true, null);
                        } else {
                            if (listener != null) {
                                listener.goVerify(index, vo,this);
                            }
                            return "-" + TicketApplication.getInstance().getString(R.string.money) + "0";
                        }

                    }
                }
            }

        }

        // Reached for an empty list or an item needing no card check; afterCheck returns the zero
        // text when the list is empty.
        return afterCheck(index, true, null);
    }

    /**
     * Applies a choice and returns its price text. Verified values from vo are copied into the
     * item only when the check passed, and a failed check leaves no item selected. Item 0 keeps
     * the parent's price and total when the parent has them; any other index clears the parent's
     * choice and uses this privilege's own values.
     */
    public String afterCheck(int index, boolean check, PrivilegeVo vo) {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            if (vo != null && check) {
                PrivilegeVo.copyKeyVerifiedValue(vo, listData.get(index));
            }

            PrivilegeVo selectPrivilege = listData.get(index);

            // Cleared on each applied choice, so a stored verification is used at most once.
            lastVerifingIndex = -1;

            for (int i = 0; i < listData.size(); i++) {
                PrivilegeVo newVo = listData.get(i);
                newVo.selected = i == index&&check;
            }
            String parentPrice = null;
            String parentTotal = null;
            if (favourable != null) {
                if (index != 0) {
                    favourable.notSelect();
                } else {
                    parentPrice = favourable.getFavourablePrice();
                    parentTotal = favourable.getTotalPrice();
                }
            }

            // Example: if item 0's cost converts to 80 and the chosen item's to 60,
            // savedTicketCost becomes 20.
            savedTicketCost = noPrivilegeTicketCost - PriceUtil.getInstance().toInt(selectPrivilege.getTicketCost(), 0);

            if (parentTotal == null) {
                resetTotal(selectPrivilege);
            }

            if (parentPrice == null) {
                resetFavourable(selectPrivilege);
                parentPrice = this.favourablePrice;
            }

            return parentPrice;
        } else {
            return "-"+ TicketApplication.getInstance().getString(R.string.money)+"0";
        }

    }

    /**
     * Falls back to item 0 with its total and price, then passes notSelect on to the parent.
     */
    @Override
    public void notSelect() {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            for (int i = 0; i < listData.size(); i++) {
                PrivilegeVo newVo = listData.get(i);
                newVo.selected = i == 0;
            }

            resetTotal(listData.get(0));
            resetFavourable(listData.get(0));
        }

        if (favourable != null) {
            favourable.notSelect();
        }
    }

    @Override
    public String getFavourablePrice() {
        String parentPrice=null;
        if(favourable != null) {
            parentPrice = favourable.getFavourablePrice();
        }
        return getFavourablePrice(parentPrice);

    }

    @Override
    public int getSavedTicketCost() {
        return favourable != null && savedTicketCost == -1 ? favourable.getSavedTicketCost() : savedTicketCost;
    }

    @Override
    public String getFavourablePriceEx() {
        String parentPrice=null;
        if(favourable != null) {
            parentPrice = favourable.getFavourablePriceEx();
        }
        return getFavourablePrice(parentPrice);
    }

    /**
     * The parent's non-empty price wins, then this privilege's non-empty price; null when both are
     * empty.
     */
    private String getFavourablePrice(String parentPrice){
        if (AndroidUtil.getInstance().isEmpty(parentPrice)) {
            if (!AndroidUtil.getInstance().isEmpty(favourablePrice)) {
                parentPrice = favourablePrice;
            }else{
                parentPrice=null;
            }
        }

        return parentPrice;
    }

    @Override
    public String getTotalPrice() {
        String totalPrice = null;

        if (favourable != null) {
            totalPrice = favourable.getTotalPrice();
        }

        if (AndroidUtil.getInstance().isEmpty(totalPrice)) {
            totalPrice = privilegeTotalPrice;
        }

        return totalPrice;
    }

    /**
     * A parent result of -1, or no parent, means privilegeTotalPriceLong is used, which may itself
     * still be -1.
     */
    @Override
    public long getTotalPriceLong() {
        long totalPrice = -1;

        if (favourable != null) {
            totalPrice = favourable.getTotalPriceLong();
        }

        if (totalPrice == -1) {
            totalPrice = privilegeTotalPriceLong;
        }

        return totalPrice;
    }

    /**
     * 这个方法负责从自己和父亲中找出选中的那个
     */
    @Override
    public Object findBack() {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {

            // Must come before any saving is computed, since every saving is measured from item 0.
            noPrivilegeTicketCost = PriceUtil.getInstance().toInt(listData.get(0).getTicketCost(), 0);

            for (int i = 0; i < listData.size(); i++) {
                PrivilegeVo vo = listData.get(i);
                if (vo.selected) {
                    resetTotal(listData.get(i));
                    resetFavourable(listData.get(i));

                    savedTicketCost = noPrivilegeTicketCost - PriceUtil.getInstance().toInt(listData.get(i).getTicketCost(), 0);

                    // When item 0 is chosen and the parent has a selection, the parent's result is
                    // returned and savedTicketCost becomes -1; any other chosen item wins over the
                    // parent.
                    if (favourable != null) {
                        Object o = favourable.findBack();
                        if(i==0&&o!=null) {
                            savedTicketCost = -1;
                            return o;
                        }else{
                            return listData.get(i);
                        }
                    }
                    return listData.get(i);
                }
            }

            int selectIndex = -1;
            boolean needOnlyUnionPay = false;
            int size = listData.size();
            if(size>1) {
                // Picks the first non-restricted item after 0. Example: [base, restricted, open]
                // picks 2 with the flag cleared; [base, restricted] falls back to 0 with
                // needOnlyUnionPay set.
                for (int i = 1; i < size; i++) {
                    PrivilegeVo vo = listData.get(i);
                    if (!vo.isRestrictedPrivilege()) {
                        selectIndex = i;
                        break;
                    }
                    needOnlyUnionPay = true;
                }

                if (selectIndex == -1) {
                    selectIndex = 0;
                }else{
                    needOnlyUnionPay = false;
                }

                // True exactly when every item after 0 is restricted.
                listData.get(0).setOnlyUnionPay(needOnlyUnionPay);
                // select may send the item to the verify listener instead of choosing it; the item
                // is returned either way.
                select(selectIndex);
                return listData.get(selectIndex);
            }else{
                select(0);
                if(favourable != null) {
                    favourable.notSelect();
                }
                return listData.get(0);
            }
        } else {
            // With no items of its own the search goes to the parent, or yields null without one.
            if (favourable != null) {
                return favourable.findBack();
            }
        }

        return null;
    }

    @Override
    public String getFavourableName() {
        return favourable != null ? favourable.getFavourableName() : null;
    }

    @Override
    public boolean needToFillGoodPrice() {
        return favourable != null ? favourable.needToFillGoodPrice() : true;
    }

    @Override
    public int getWarringTextInt() {
        return NOT_USEFUL_PRICE;
    }

    /**
     * Uses the card's consumeTm and pointDiscount only for a COUNT or POINT card, otherwise prices
     * as MONEY; the long total always comes from the raw total string.
     */
    private void resetTotal(PrivilegeVo selectPrivilege) {
        int cardTpye = MemberCardUtil.getInstance().checkSinglePrivilegeHasSpecialCard(selectPrivilege);

        if (cardTpye == MemberCardVo.COUNT || cardTpye == MemberCardVo.POINT) {
            privilegeTotalPrice = MemberCardUtil.getInstance().getPrice(selectPrivilege.getPrivilegeTotalPrice(), selectPrivilege.getCardInfo().getConsumeTm(), selectPrivilege.getCardInfo().getPointDiscount(), cardTpye);
        } else {
            privilegeTotalPrice = MemberCardUtil.getInstance().getPrice(selectPrivilege.getPrivilegeTotalPrice(), -1, "", MemberCardVo.MONEY);
        }

        privilegeTotalPriceLong = PriceUtil.getInstance().computeBalanceToLong(selectPrivilege.getPrivilegeTotalPrice());
    }

    private void resetFavourable(PrivilegeVo selectPrivilege) {
        // A non-empty pointDiscountPrice wins over discountPrice. If neither gives a price, the previous
        // favourablePrice is kept. Parentheses are stripped, e.g. "(-5)" becomes "-5".
        if ((selectPrivilege.pointDiscountPrice != null && !AndroidUtil.getInstance().isEmpty(selectPrivilege.pointDiscountPrice.get()))||selectPrivilege.discountPrice!=null) {
            favourablePrice = selectPrivilege.pointDiscountPrice == null||AndroidUtil.getInstance().isEmpty(selectPrivilege.pointDiscountPrice.get()) ? selectPrivilege.discountPrice.get() : selectPrivilege.pointDiscountPrice.get();
            favourablePrice = favourablePrice.replace("(","").replace(")","");
        }
    }

    /**
     * Called from select when a card check is needed and no activityId is set; the handler gets
     * this instance back.
     */
    public interface GoVerifyListener {
        void goVerify(int index, PrivilegeVo vo, PrivilegeFavourable privilegeFavourable);
    }


    /**
     * First selected index, or -1 when none is selected or the list is null.
     */
    public int getSelectedIndex() {
        if (listData != null) {
            for (int i = 0; i < listData.size(); i++) {
                PrivilegeVo vo = listData.get(i);
                if (vo.selected) {
                    return i;
                }
            }
        }

        return -1;
    }
}
