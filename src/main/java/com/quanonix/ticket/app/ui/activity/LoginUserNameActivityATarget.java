package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens LoginUserNameActivity.
 */
public final class LoginUserNameActivityATarget extends ActivityTarget<LoginUserNameActivityATarget> {
    @Override
    protected Class<LoginUserNameActivity> getActivityClass() {
        return LoginUserNameActivity.class;
    }
}
