/*
 * Names CouponListActivity as the activity class for the ActivityTarget base through
 * getActivityClass; the constructor does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

@SuppressWarnings("ALL")
public final class CouponListActivityATarget extends ActivityTarget<CouponListActivityATarget>{
    public CouponListActivityATarget() {

    }

    @Override protected Class<CouponListActivity> getActivityClass(){
        return CouponListActivity.class;
    }
}
