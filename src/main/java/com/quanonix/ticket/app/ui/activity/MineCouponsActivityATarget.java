/*
 * Supplies MineCouponsActivity as the activity class that the generic ActivityTarget base works
 * with.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MineCouponsActivityATarget extends ActivityTarget<MineCouponsActivityATarget> {
	@Override
	protected Class<MineCouponsActivity> getActivityClass() {
		return MineCouponsActivity.class;
	}
}
