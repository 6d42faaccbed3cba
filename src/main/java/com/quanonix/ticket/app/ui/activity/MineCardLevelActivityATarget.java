/*
 * Supplies MineCardLevelActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MineCardLevelActivityATarget extends ActivityTarget<MineCardLevelActivityATarget> {
	@Override
	protected Class<MineCardLevelActivity> getActivityClass() {
		return MineCardLevelActivity.class;
	}
}
