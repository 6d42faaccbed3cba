package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Tells the ActivityTarget base that this target opens CouponAddActivity; it adds no launchers.
 */
public final class CouponAddActivityATarget extends ActivityTarget <CouponAddActivityATarget>{

	@Override
	protected Class<CouponAddActivity> getActivityClass() {
		return CouponAddActivity.class;
	}

}
