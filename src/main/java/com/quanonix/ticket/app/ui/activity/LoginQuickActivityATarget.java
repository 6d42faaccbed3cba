package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens LoginQuickActivity.
 */
public final class LoginQuickActivityATarget extends ActivityTarget<LoginQuickActivityATarget> {
    @Override
    protected Class<LoginQuickActivity> getActivityClass() {
        return LoginQuickActivity.class;
    }
}
