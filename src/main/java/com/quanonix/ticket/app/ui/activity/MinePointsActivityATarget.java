package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies MinePointsActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
public final class MinePointsActivityATarget extends ActivityTarget<MinePointsActivityATarget> {
	@Override
	protected Class<MinePointsActivity> getActivityClass() {
		return MinePointsActivity.class;
	}
}
