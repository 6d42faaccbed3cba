/*
 * Supplies ModifyEmailActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ModifyEmailActivityATarget extends ActivityTarget<ModifyEmailActivityATarget> {
	@Override
	protected Class<ModifyEmailActivity> getActivityClass() {
		return ModifyEmailActivity.class;
	}
}
