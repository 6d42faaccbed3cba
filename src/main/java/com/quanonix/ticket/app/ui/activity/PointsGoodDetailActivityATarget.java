/*
 * Binds the generic ActivityTarget helper to PointsGoodDetailActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PointsGoodDetailActivityATarget extends ActivityTarget<PointsGoodDetailActivityATarget> {
  @Override
  protected Class<PointsGoodDetailActivity> getActivityClass() {
    return PointsGoodDetailActivity.class;
  }
}
