/*
 * Supplies MineMessagesActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MineMessagesActivityATarget extends ActivityTarget<MineMessagesActivityATarget> {
	@Override
	protected Class<MineMessagesActivity> getActivityClass() {
		return MineMessagesActivity.class;
	}
}
