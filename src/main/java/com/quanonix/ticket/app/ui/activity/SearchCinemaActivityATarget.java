/*
 * Ties the generic ActivityTarget base to SearchCinemaActivity, whose class getActivityClass hands
 * to the base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class SearchCinemaActivityATarget extends ActivityTarget<SearchCinemaActivityATarget> {

    @Override
    protected Class<SearchCinemaActivity> getActivityClass() {
        return SearchCinemaActivity.class;
    }
}
