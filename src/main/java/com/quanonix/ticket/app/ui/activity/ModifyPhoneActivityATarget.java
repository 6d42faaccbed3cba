/*
 * Supplies ModifyPhoneActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ModifyPhoneActivityATarget extends ActivityTarget<ModifyPhoneActivityATarget> {
	@Override
	protected Class<ModifyPhoneActivity> getActivityClass() {
		return ModifyPhoneActivity.class;
	}
}
