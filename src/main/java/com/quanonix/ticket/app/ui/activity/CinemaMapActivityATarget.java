/*
 * Tells the ActivityTarget base that this target opens CinemaMapActivity; it adds no launchers.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CinemaMapActivityATarget extends ActivityTarget <CinemaMapActivityATarget>{

	@Override
	protected Class<CinemaMapActivity> getActivityClass() {
		return CinemaMapActivity.class;
	}

}
