/*
 * Gives the ActivityTarget helper ActivityLevelOrders as its screen class through the single
 * getActivityClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class ActivityLevelOrdersATarget extends com.quanonix.ticket.common.targets.ActivityTarget<ActivityLevelOrdersATarget> {

    /**
     * Return the {@link Class} of target Activity.
     */
    @Override
    protected Class<com.quanonix.ticket.app.ui.activity.ActivityLevelOrders> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.ActivityLevelOrders.class;
    }

}
