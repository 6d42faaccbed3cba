/*
 * Supplies AppGuideActivity to the ActivityTarget helper by returning it from the single
 * getActivityClass override.
 */
package com.quanonix.ticket.app.ui.activity;

public final class AppGuideActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<AppGuideActivityATarget> {

    /**
     * Return the {@link Class} of target Activity.
     */
    @Override
    protected Class<com.quanonix.ticket.app.ui.activity.AppGuideActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.AppGuideActivity.class;
    }

}
