package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens MemberCardListActivity.
 */
public final class MemberCardListActivityATarget extends ActivityTarget<MemberCardListActivityATarget> {
    @Override
    protected Class<MemberCardListActivity> getActivityClass() {
        return MemberCardListActivity.class;
    }
}
