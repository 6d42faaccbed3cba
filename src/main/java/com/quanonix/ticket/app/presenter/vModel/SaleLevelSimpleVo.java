/*
 * Holds one distribution level's id, coupon validity and price for a selectable list, with
 * formatted text for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableBoolean;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

public class SaleLevelSimpleVo {
    /**
     * 分销级别
     */
    public int levelGoodsId;
    /**
     * 券有效期
     */
    public String validDate;
    /**
     * 分销价
     */
    public String price;
    /** 用于列表选择检查分销级别 */
    public ObservableBoolean check = new ObservableBoolean(false);
    public ObservableBoolean isLast = new ObservableBoolean(false);


    public String getValidDate() {
        return validDate;
    }

    /**
     * Parses validDate as a whole number and appends the day label, so "07" shows as "7" plus the
     * label. Null or non-numeric input prints the stack trace and returns "".
     */
    public String getShowValidDate() {
        String validDateText = "";
        try {
            validDateText = Integer.parseInt(validDate) + TicketBaseApplication.getStr(R.string.day);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return validDateText;
    }

    public void setValidDate(String validDate) {
        this.validDate = validDate;
    }

    public String getPrice() {
        return price;
    }

    /**
     * price is read as an integer amount in fen and converted to yuan with a "￥" prefix. A null or
     * non-numeric price makes parseInt throw.
     */
    public String getShowPrice() {
        return "￥"+ StringUtil.fenToYuan(Integer.parseInt(price));
    }

    public void setPrice(String price) {
        this.price = price;
    }

    public int getLevelGoodsId() {
        return levelGoodsId;
    }

    public void setLevelGoodsId(int levelGoodsId) {
        this.levelGoodsId = levelGoodsId;
    }
}
