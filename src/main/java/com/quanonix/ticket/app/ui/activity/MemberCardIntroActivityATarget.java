package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target through which the shared ActivityTarget machinery opens MemberCardIntroActivity.
 */
public final class MemberCardIntroActivityATarget extends ActivityTarget<MemberCardIntroActivityATarget> {
    @Override
    protected Class<MemberCardIntroActivity> getActivityClass() {
        return MemberCardIntroActivity.class;
    }
}
