package com.quanonix.ticket.common.targets;

import android.app.Activity;

/**
 * A target whose activity is chosen at run time, e.g. the article screen of the flavour config.
 * activityClass() must be called before go().
 */
public final class NotDeterminedActivityTarget extends ActivityTarget<NotDeterminedActivityTarget> {

    private Class<? extends Activity> activityClass;

    public NotDeterminedActivityTarget activityClass(Class<? extends Activity> activityClass) {
        this.activityClass = activityClass;
        return this;
    }

    @Override
    protected Class<? extends Activity> getActivityClass() {
        return activityClass;
    }
}
