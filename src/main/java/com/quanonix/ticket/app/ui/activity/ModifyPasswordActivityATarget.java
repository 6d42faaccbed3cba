/*
 * Supplies ModifyPasswordActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ModifyPasswordActivityATarget extends ActivityTarget<ModifyPasswordActivityATarget> {
	@Override
	protected Class<ModifyPasswordActivity> getActivityClass() {
		return ModifyPasswordActivity.class;
	}
}
