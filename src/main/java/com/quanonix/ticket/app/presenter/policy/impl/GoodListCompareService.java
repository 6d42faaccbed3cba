/*
 * Orders goods by privilege price, highest first.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.Comparator;

public class GoodListCompareService implements Comparator<GoodVo> {

    @Override
    public int compare(GoodVo lhs, GoodVo rhs) {
        // Subtracting lhs from rhs gives descending order. For example, lhs 3000 and rhs 2000 give
        // -1000, so lhs sorts first.
        return (int)(PriceUtil.getInstance().computeBalanceToLong(rhs.getGoodsPrivilegePrice()) - PriceUtil.getInstance().computeBalanceToLong(lhs.getGoodsPrivilegePrice()));
    }
}
