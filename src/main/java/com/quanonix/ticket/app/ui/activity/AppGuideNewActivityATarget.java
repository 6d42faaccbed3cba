/*
 * Gives the ActivityTarget helper AppGuideNewActivity as its screen class through the single
 * getActivityClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class AppGuideNewActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<AppGuideNewActivityATarget> {

    /**
     * Return the {@link Class} of target Activity.
     */
    @Override
    protected Class<com.quanonix.ticket.app.ui.activity.AppGuideNewActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.AppGuideNewActivity.class;
    }

}
