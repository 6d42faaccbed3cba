package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens MemberCardBindActivity.
 */
public final class MemberCardBindActivityATarget extends ActivityTarget<MemberCardBindActivityATarget> {
    @Override
    protected Class<MemberCardBindActivity> getActivityClass() {
        return MemberCardBindActivity.class;
    }
}
