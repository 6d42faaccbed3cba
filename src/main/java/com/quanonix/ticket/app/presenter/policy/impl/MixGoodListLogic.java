/*
 * Policy for goods offered alongside another purchase. The buttons read confirm and no goods
 * needed, and a timer runs. The end time is checked, package info is needed and the seat count is
 * shown, but the total is hidden.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;

import java.util.HashMap;
import java.util.List;

public class MixGoodListLogic implements IPosListLogic {

    @Override
    public String getHasPosBuyButtonText() {
        return "确定";
    }

    @Override
    public String getNormalBuyButtonText() {
        return "不需要卖品";
    }


    @Override
    public boolean shouldInitTimer() {
        return true;
    }

    @Override
    public HashMap<String,Object> checkGoToNext(List<GoodVo> listSelectBuyPos) {
        // Moving on is always allowed, whatever the selection, matching the normal button that
        // lets the user skip goods.
        HashMap<String,Object> map = new HashMap<>();
        map.put("canGoToNext", true);
        return map;
    }
    
    @Override
    public int getNextActivityPoint() {
        return 202;
    }

    @Override
    public boolean needToCheckEndTime() {
        return true;
    }

    @Override
    public boolean needPackageInfo() {
        return true;
    }

    @Override
    public int getBackToActivityPointWhenLoginCancel() {
        return 301;
    }

    @Override
    public boolean shouldShowTotal() {
        return false;
    }

    @Override
    public boolean showSelectSeatCount() {
        return true;
    }
}
