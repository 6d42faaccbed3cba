/*
 * Supplies WelcomeActivity as the class this activity target launches during navigation.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class WelcomeActivityATarget extends ActivityTarget<WelcomeActivityATarget> {
    @Override
    protected Class<WelcomeActivity> getActivityClass() {
        return WelcomeActivity.class;
    }

}
