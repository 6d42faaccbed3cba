/*
 * Tells the ActivityTarget base that this target opens ConfirmOrderActivity; it adds no launchers.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ConfirmOrderActivityATarget extends ActivityTarget <ConfirmOrderActivityATarget>{

	@Override
	protected Class<ConfirmOrderActivity> getActivityClass() {
		return ConfirmOrderActivity.class;
	}

}
