package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Navigation target that opens NewMainActivity.
 */
public final class NewMainActivityATarget extends ActivityTarget<NewMainActivityATarget> {
    @Override
    protected Class<NewMainActivity> getActivityClass() {
        return NewMainActivity.class;
    }
}
