/*
 * Supplies MineInfoActivity as the activity class that the generic ActivityTarget base works with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MineInfoActivityATarget extends ActivityTarget<MineInfoActivityATarget> {
	@Override
	protected Class<MineInfoActivity> getActivityClass() {
		return MineInfoActivity.class;
	}
}
