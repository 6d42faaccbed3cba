/*
 * Supplies ConfirmGoodOrderActivity as the activity this ActivityTarget subclass opens; it adds no
 * launchers.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ConfirmGoodOrderActivityATarget extends ActivityTarget <ConfirmGoodOrderActivityATarget>{

	@Override
	protected Class<ConfirmGoodOrderActivity> getActivityClass() {
		return ConfirmGoodOrderActivity.class;
	}

}
