/*
 * Holds one ordered good in the form sent with an order and shown on screen, built from a GoodVo.
 * The GoodVo constructor expands the chosen options so each item row gets one option per category,
 * and resolves the matching display names. copyOuter, clearDisplayOnly and clearDisplay produce or
 * strip the top-level data for splitting and sending. getPriceLabel and getCountLabel build the
 * text shown for price and count.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.app.presenter.util.MemberCardUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class OrderGoodVO implements Serializable{
    public String goodsId;
    public String quantity;
    public String goodsPrice;
    public List<String> categoryId;
    public List<String[]> items;
    public List<String[]> itemsNames;
    public int consumeTimes;//披萨自助卖品数量
    public String discount;//披萨自助卖品折扣 0.8
    public String name;
    public int type;    //是否披萨自助卖品  0--等于自助可点 1--等于自助必选
    public String privilegePrice;
    public String activityTag;
    public String goodsPrimaryId;
    public String hasModify; // -1不修改套餐， 0 修改套餐的

    public OrderGoodVO(){}

    public OrderGoodVO(GoodVo ordered) {
        goodsId = ordered.getGoodsId();
        // The primary id starts equal to goodsId, and copyOuter carries both values over.
        goodsPrimaryId = goodsId;
        quantity = String.valueOf(ordered.getSelectCount());
        goodsPrice = ordered.getPrice();
        name = ordered.getName();

        // Without categories, categoryId, items and itemsNames stay null.
        if (ordered.getCategories() != null && !ordered.getCategories().isEmpty()) {
            categoryId = new ArrayList<>();

            // For FAV goods each chosen option set is repeated privilegeMinCount times, and a
            // count of 0 or below is treated as 1.
            int min = 1;
            if (ordered.getType() == GoodsListMoTransLaterAndKeeper.FAV) {
                min = ordered.getPrivilegeMinCount();
                if (min <= 0) {
                    min = 1;
                }
            }

            if (min == 1) {
                // With no repetition the selections list is shared, not copied, so changes to
                // items also change the GoodVo's selections.
                items = ordered.getSelections();
            } else {
                // For example, min 3 with two selections [a, b] gives items a, a, a, b, b, b. The
                // capacity passed here only sizes the list.
                items = new ArrayList<>(ordered.getSelectCount() * min);
                for (String[] item : ordered.getSelections()) {
                    for (int i = 0; i < min; i++) {
                        items.add(item);
                    }
                }
            }
            List<CategoryVO> cats = ordered.getCategories();
            // itemsNames has one row per item and one column per category, and it is filled column
            // by column below.
            int iSize = items.size(), cSize = cats.size();
            itemsNames = new ArrayList<>(iSize);
            for (int i = 0; i < iSize; i++) {
                itemsNames.add(new String[cSize]);
            }

            for (int i = 0; i < cSize; i++) {
                categoryId.add(cats.get(i).getId());
                for (int j = 0; j < iSize; j++) {
                    // Each item array is indexed by category position, so every item needs at
                    // least as many entries as there are categories.
                    itemsNames.get(j)[i] = ordered.getSubName(i, items.get(j)[i]);
                }
            }
        }
    }

    /**
     * 复制外层信息（不含items、itemsNames），数量置为1
     * @return
     */
    public OrderGoodVO copyOuter(){
        // items and itemsNames are not copied, and quantity is "1", so the copy describes a single
        // unit of the good.
        OrderGoodVO copy = new OrderGoodVO();
        copy.goodsId = goodsId;
        copy.quantity = "1";
        copy.goodsPrimaryId = goodsPrimaryId;
        copy.goodsPrice = goodsPrice;
        // The category id list is shared with the original, not copied.
        copy.categoryId = categoryId;

        copy.name = name;
        copy.consumeTimes = consumeTimes;
        copy.discount = discount;
        copy.type = type;
        copy.privilegePrice = privilegePrice;
        copy.activityTag = activityTag;

        return copy;
    }

    /**
     * 清除那些展示数据
     */
    public void clearDisplayOnly(){
        // Unlike clearDisplay, this also drops itemsNames, leaving the data needed for the order
        // itself.
        name = null;
        itemsNames = null;
        discount = null;
        privilegePrice = null;
        activityTag = null;
    }

    /**
     * 同 clearDisplayOnly，只清除展示信息
     * 保留itemsNames
     */
    public void clearDisplay(){
        name = null;
        discount = null;
        privilegePrice = null;
        activityTag = null;
    }


    /**
     * 获取最终价格标签，若有折扣做相应的计算
     *
     * @return
     */
    public String getPriceLabel() {

        // The unit price comes from privilegePrice, consumeTimes, discount and type, so after
        // clearDisplay or clearDisplayOnly it is computed with null price and discount.
        String total = MemberCardUtil.getInstance().getPrice(
                privilegePrice,
                consumeTimes,
                discount,
                type
        );
        // For example, a computed price "12.00" and quantity "2" give "12.00x2".
        return total + "x" + quantity;
    }

    /**
     * 获取数量标签
     *
     * @return
     */
    public String getCountLabel() {
        return "x" + quantity;
    }
}
