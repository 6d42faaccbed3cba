/*
 * Supplies MyOrderDetailActivity as the activity class used by the ActivityTarget base for this
 * target class.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Target file for {@link MyOrderDetailActivity}.
 */
public final class MyOrderDetailActivityATarget extends ActivityTarget<MyOrderDetailActivityATarget> {
    @Override
    protected Class<MyOrderDetailActivity> getActivityClass() {
        return MyOrderDetailActivity.class;
    }
}
