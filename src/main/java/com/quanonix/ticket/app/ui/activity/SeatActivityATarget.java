/*
 * Ties the generic ActivityTarget base to SeatActivity, returning that class from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SeatActivityATarget extends ActivityTarget<SeatActivityATarget> {

    @Override
    protected Class<SeatActivity> getActivityClass() {
        return SeatActivity.class;
    }

}
