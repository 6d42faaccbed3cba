/*
 * Keeps a single choice among member-card point options, where list entry 0 is a blank "none"
 * entry. select marks exactly one entry and clears the wrapped Favourable when a real entry is
 * chosen. refreshPrice then copies that entry's discount and need-to-pay amounts into fields. The
 * getters answer from those fields when they are set and otherwise delegate down the chain.
 * findBack and notSelect also call refreshPrice, so the fields follow the current selection.
 */
package com.quanonix.ticket.app.presenter.decorator;

import android.databinding.ObservableArrayList;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 组内优惠方式——会员积分
 *
 */
public class MemberCardPointFavourable extends Favourable<ObservableArrayList<MemberCardVo>> {
    private String favourablePrice;
    private String memberCardNeedToPay;
    /**
     * -1 until refreshPrice runs; getTotalPriceLong, getFavourableName and needToFillGoodPrice use
     * it to decide whether to answer themselves.
     */
    private  long memberCardNeedToPayLong = -1;
    private boolean goodNeedToPay = true;

    public MemberCardPointFavourable(Favourable favourable, ObservableArrayList<MemberCardVo> listCoupons) {
        super(favourable, listCoupons);
    }

    @Override
    public String select(int index) {
        String price = null;
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            MemberCardVo selectMemberCard = listData.get(index);
            // Exactly one entry ends up selected, including the blank one at index 0.
            for (int k = 0; k < listData.size(); k++) {
                listData.get(k).selected = (k == index);
            }
            if (favourable != null) {
                // A real card replaces the wrapped option's choice; picking the blank entry shows
                // the wrapped option's price instead.
                if (index != 0) {
                    favourable.notSelect();
                } else {//选中第一个空白项
                    price = favourable.getFavourablePrice();
                }
            }
            refreshPrice(selectMemberCard);
            // Falls back to this entry's discount text when the wrapped option gave no price or a
            // real card was chosen.
            if (price == null) {
                price = favourablePrice;
            }
        }
        return price;
    }

    @Override
    public void notSelect() {
        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            for (int k = 0; k < listData.size(); k++) {
                listData.get(k).selected = (k == 0);
            }

            // Loads the blank entry's amounts before the rest of the chain is cleared.
            refreshPrice(listData.get(0));
        }

        if (favourable != null) {
            favourable.notSelect();
        }
    }

    private void refreshPrice(MemberCardVo memberCardVo) {
        favourablePrice = memberCardVo.discountPrice;
        memberCardNeedToPay = memberCardVo.needToPayPrice;
        memberCardNeedToPayLong = PriceUtil.getInstance().computeBalanceToLong(memberCardVo.getNeedToPay());
        try {
            // Goods still need payment unless the parsed need-to-pay amount is exactly 0.
            goodNeedToPay = memberCardNeedToPayLong != 0;
        } catch (Exception ex) {
            goodNeedToPay = true;
        }
    }

    @Override
    public String getFavourablePrice() {
        if (!AndroidUtil.getInstance().isEmpty(favourablePrice)) {
            return favourablePrice;
        }

        if (favourable != null) {
            return favourable.getFavourablePrice();
        }
        return null;
    }

    @Override
    public int getSavedTicketCost() {
        if (null != favourable) {
            return favourable.getSavedTicketCost();
        }
        return 0;
    }

    @Override
    public String getFavourablePriceEx() {
        if (!AndroidUtil.getInstance().isEmpty(favourablePrice)) {
            return favourablePrice;
        }

        if (favourable != null) {
            return favourable.getFavourablePriceEx();
        }
        return null;
    }

    @Override
    public String getTotalPrice() {
        String price = null;
        // Reports the card's need-to-pay only when both the discount and the need-to-pay text are
        // non-empty.
        if (!AndroidUtil.getInstance().isEmpty(favourablePrice) && !AndroidUtil.getInstance().isEmpty(memberCardNeedToPay)) {
            price = memberCardNeedToPay;
        }
        if (AndroidUtil.getInstance().isEmpty(price) && favourable != null) {
            price = favourable.getTotalPrice();
        }
        return price;
    }

    @Override
    public long getTotalPriceLong() {
        long price = -1;
        if (memberCardNeedToPayLong != -1) {
            price = memberCardNeedToPayLong;
        }
        if (price == -1 && favourable != null) {
            price = favourable.getTotalPriceLong();
        }
        return price;
    }

    @Override
    public Object findBack() {
        Object object = null;

        if (!AndroidUtil.getInstance().isEmpty(listData)) {
            // Refreshes the fields from the selected entry even when it is the blank one, but
            // returns only a non-blank entry; otherwise the wrapped option answers.
            for (int i = 0; i < listData.size(); i++) {
                if (listData.get(i).selected) {//选中了积分方式
                    refreshPrice(listData.get(i));
                    if (i != 0) {
                        object = listData.get(i);
                        break;
                    }
                }
            }
        }

        if (object == null && favourable != null) {
            object = favourable.findBack();
        }

        return object;
    }

    @Override
    public String getFavourableName() {
        if (memberCardNeedToPayLong != -1) {
            return TicketBaseApplication.getInstance().getString(R.string.point);
        }

        if (favourable != null) {
            return favourable.getFavourableName();
        }
        return null;
    }

    @Override
    public boolean needToFillGoodPrice() {
        if (memberCardNeedToPayLong != -1) {
            return goodNeedToPay;
        }

        if (favourable != null) {
            return favourable.needToFillGoodPrice();
        }
        return true;
    }

    @Override
    public int getWarringTextInt() {
        // Point options never raise warning text.
        return NOT_USEFUL_PRICE;
    }
}
