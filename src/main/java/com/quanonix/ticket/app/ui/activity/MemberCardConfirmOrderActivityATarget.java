package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens
 * MemberCardConfirmOrderActivity.
 */
public final class MemberCardConfirmOrderActivityATarget extends ActivityTarget<MemberCardConfirmOrderActivityATarget> {
    @Override
    protected Class<MemberCardConfirmOrderActivity> getActivityClass() {
        return MemberCardConfirmOrderActivity.class;
    }
}
