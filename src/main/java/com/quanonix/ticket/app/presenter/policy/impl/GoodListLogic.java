/*
 * Plain goods purchase policy. Both buttons show the same string resource and no timer runs. It
 * needs no end-time check or package info, shows the total and hides the seat count. Moving on
 * requires a non-empty selection.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.policy.IPosListLogic;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.HashMap;
import java.util.List;

public class GoodListLogic implements IPosListLogic {
    
    
    @Override
    public String getHasPosBuyButtonText() {
        // This matches the normal button text, unlike the mixed policy, which labels the two
        // buttons differently.
        return TicketBaseApplication.getStr(R.string.ensure);
    }

    @Override
    public String getNormalBuyButtonText() {
        return TicketBaseApplication.getStr(R.string.ensure);
    }

    @Override
    public boolean shouldInitTimer() {
        return false;
    }

    @Override
    public HashMap<String,Object> checkGoToNext(List<GoodVo> listSelectBuyPos) {
        HashMap<String, Object> map = new HashMap<>();
        // Any selected goods set canGoToNext to true. An empty selection sets it to false and adds
        // the tip under canNotGoToNextTip, which only this branch fills.
        if (!AndroidUtil.getInstance().isEmpty(listSelectBuyPos)) {
            map.put("canGoToNext", true);
        } else {
            map.put("canGoToNext", false);
            map.put("canNotGoToNextTip", TicketBaseApplication.getStr(R.string.please_choose_to_good));
        }

        return map;
    }

    @Override
    public int getNextActivityPoint() {
        // The mixed policy returns 202 here.
        return 201;
    }

    @Override
    public boolean needToCheckEndTime() {
        return false;
    }

    @Override
    public boolean needPackageInfo() {
        return false;
    }

    @Override
    public int getBackToActivityPointWhenLoginCancel() {
        // The mixed policy returns 301 here.
        return 302;
    }

    @Override
    public boolean shouldShowTotal() {
        return true;
    }

    @Override
    public boolean showSelectSeatCount() {
        return false;
    }

}
