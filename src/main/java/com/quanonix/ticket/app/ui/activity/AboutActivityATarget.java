/*
 * Tells the ActivityTarget helper that AboutActivity is its screen, by returning that class from
 * getActivityClass, the only member it overrides.
 */
package com.quanonix.ticket.app.ui.activity;

public final class AboutActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<AboutActivityATarget> {

    /**
     * Return the {@link Class} of target Activity.
     */
    @Override
    protected Class<com.quanonix.ticket.app.ui.activity.AboutActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.AboutActivity.class;
    }

}
