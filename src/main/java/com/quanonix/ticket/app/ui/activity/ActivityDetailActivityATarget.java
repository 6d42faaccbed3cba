/*
 * Lets the ActivityTarget helper open ActivityDetailActivity: the only override returns that class
 * from getActivityClass, and there are no other members.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ActivityDetailActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<ActivityDetailActivityATarget> {

    /**
     * Return the {@link Class} of target Activity.
     */
    @Override
    protected Class<com.quanonix.ticket.app.ui.activity.ActivityDetailActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.ActivityDetailActivity.class;
    }

}
