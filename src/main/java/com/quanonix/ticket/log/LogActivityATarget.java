/*
 * Binds LogActivity as the activity class that the ActivityTarget base works with.
 */
package com.quanonix.ticket.log;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class LogActivityATarget extends ActivityTarget<LogActivityATarget> {

    @Override
    protected Class<LogActivity> getActivityClass() {
        return LogActivity.class;
    }
}
