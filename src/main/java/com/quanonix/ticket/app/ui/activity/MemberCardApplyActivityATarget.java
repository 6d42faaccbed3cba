package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens MemberCardApplyActivity.
 */
public final class MemberCardApplyActivityATarget extends ActivityTarget<MemberCardApplyActivityATarget> {
    @Override
    protected Class<MemberCardApplyActivity> getActivityClass() {
        return MemberCardApplyActivity.class;
    }
}
