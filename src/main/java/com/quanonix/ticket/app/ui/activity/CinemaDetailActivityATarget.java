/*
 * Tells the ActivityTarget base that this target opens CinemaDetailActivity; it adds no launchers.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CinemaDetailActivityATarget extends ActivityTarget <CinemaDetailActivityATarget>{

	@Override
	protected Class<CinemaDetailActivity> getActivityClass() {
		return CinemaDetailActivity.class;
	}

}
