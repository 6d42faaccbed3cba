/*
 * Base of a chain of discount options in which each instance may wrap another (favourable) and
 * usually answers from its own selection, falling back to the wrapped one. The constructor uses
 * looped to avoid storing a wrapper that leads back to this instance, which would make the
 * recursive calls unending. setNoPrivilegeSingleTicketCost and reset propagate down the chain, and
 * getCompensation only forwards. Subclasses implement selection, price reporting and the data
 * returned by findBack.
 */
package com.quanonix.ticket.app.presenter.decorator;

import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.HashMap;

public abstract class Favourable<T> {
    /**
     * Sentinel for "no value", returned by getWarringTextInt when there is no warning text.
     */
    public static final int NOT_USEFUL_PRICE = -1;

    protected Favourable favourable;
    protected String noPrivilegeSingleTicketCost;
    protected T listData;
    protected Object[] objects;

    public Favourable(Favourable favourable, T listData) {
        if (!looped(favourable)) {
            this.favourable = favourable;
        }
        this.listData = listData;
    }

    /**
     * Returns true if following the favourable links from wrapped reaches this instance.
     */
    boolean looped(Favourable wrapped) {
        Favourable current = wrapped;
        while (current != null) {
            if (current == this) {
                return true;
            } else {
                current = current.favourable;
            }
        }
        return false;
    }

    public Favourable(Favourable favourable, T listData, PayInfoVo payInfoVo, int seatLength) {
    }

    public void setFavourableAndObject(Favourable favourable, T listData) {
        // Rejects only wrapping itself directly; looped is not consulted here.
        if (this != favourable) {
            this.favourable = favourable;
        }
        this.listData = listData;
    }

    public void setObjects(Object... objects) {
    }

    public void setNoPrivilegeSingleTicketCost(String noPrivilegeSingleTicketCost) {
        this.noPrivilegeSingleTicketCost = noPrivilegeSingleTicketCost;

        if (favourable != null) {
            favourable.setNoPrivilegeSingleTicketCost(noPrivilegeSingleTicketCost);
        }
    }

    /**
     * Resets the wrapped option first, then drops the links so this instance holds no chain or
     * list.
     */
    public void reset() {
        if (favourable != null) {
            favourable.reset();
        }
        favourable = null;
        listData = null;
    }

    /**
     * Default for options that never cover all seats; CouponFavourable overrides it.
     */
    public boolean ticketIsFullUse() {
        return false;
    }

    public boolean goodIsFullUse() {
        return false;
    }

    /**
     * Returns the first non-empty map found further down the chain; in this base version nothing
     * is produced locally, so the chain's end gives null.
     */
    public HashMap<String, Integer> getCompensation() {

        if (favourable != null) {
            HashMap<String, Integer> compensation = favourable.getCompensation();
            if (compensation != null && !compensation.isEmpty()) {
                return compensation;
            }
        }
        return null;
    }

    public abstract String select(int position);

    public abstract void notSelect();

    public abstract String getFavourablePrice();

    public abstract int getSavedTicketCost();

    public abstract String getFavourablePriceEx();

    public abstract long getTotalPriceLong();

    /**
     * 支付价格
     */
    public abstract String getTotalPrice();

    // 每个优惠方式的某方面数据
    public abstract Object findBack();

    public abstract String getFavourableName();

    public abstract boolean needToFillGoodPrice();

    public abstract int getWarringTextInt();

}
