package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens MemberCardDetailActivity.
 */
public final class MemberCardDetailActivityATarget extends ActivityTarget<MemberCardDetailActivityATarget> {
    @Override
    protected Class<MemberCardDetailActivity> getActivityClass() {
        return MemberCardDetailActivity.class;
    }
}
