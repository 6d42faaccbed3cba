/*
 * Supplies SelectCinemaShowActivtiy as the activity class for the shared ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SelectCinemaShowActivtiyATarget extends ActivityTarget<SelectCinemaShowActivtiyATarget> {

    @Override
    protected Class<SelectCinemaShowActivtiy> getActivityClass() {
        return SelectCinemaShowActivtiy.class;
    }

}
