/*
 * Wraps the CardLevelForSaleInfo chosen when buying a card and formats its name, validity and
 * price. The id, number and code getters read levelInfo directly, while the text getters return ""
 * when it is null.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CardLevelForSaleInfo;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

/**
 * 点击购买会员卡时生成的数据
 */
public class CardLevelOrderInfo implements Serializable{
    private CardLevelForSaleInfo levelInfo;

    public CardLevelOrderInfo(CardLevelForSaleInfo levelInfo) {
        this.levelInfo = levelInfo;
    }


    /**
     * 等级售卖商品id
     * @return
     */
    public int getLevelGoodsId() {
        return levelInfo.levelGoodsId;
    }

    /**
     * 等级id
     * @return
     */
    public int getLevelId() {
        return levelInfo.levelId;
    }

    /**
     * 等级数字
     * @return
     */
    public int getLevelNumber() {
        return levelInfo.levelNumber;
    }
    /**
     * 等级代码
     * @return
     */
    public String getLevelCode() {
        return levelInfo.levelCode;
    }

    /**
     * 卡名 例如金卡 12个月
     * @return
     */
    public String getLevelName() {
        // Appends the validity in parentheses, so levelName "Gold" becomes "Gold(" +
        // getValidDate() + ")". An empty validity gives "Gold()".
        return levelInfo != null ? levelInfo.levelName + "(" + getValidDate() + ")" : "";
    }

    /**
     * 有效期月份
     * @return
     */
    public String getValidDate() {
        return (levelInfo != null && !StringUtil.isEmpty(levelInfo.validDate)) ?  DateUtil.day2Month(Integer.parseInt(levelInfo.validDate)) : "";
    }

    /**
     * 卡价格
     * @return
     */
    public String getPrice() {
        // The price text is parsed as an int, passed to StringUtil.fenToYuan and prefixed with
        // "￥". Non-numeric text throws NumberFormatException.
        return (levelInfo != null && !StringUtil.isEmpty(levelInfo.price)) ? "￥" + StringUtil.fenToYuan(Integer.parseInt(levelInfo.price)) : "";
    }
}
