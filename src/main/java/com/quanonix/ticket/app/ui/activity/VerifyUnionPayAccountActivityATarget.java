/*
 * Launch target for VerifyUnionPayAccountActivity. getActivityClass only names the activity for
 * the generic ActivityTarget base, which handles the launch.
 */
package com.quanonix.ticket.app.ui.activity;

@SuppressWarnings("all")
public final class VerifyUnionPayAccountActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.VerifyUnionPayAccountActivity.class;
    }

}
