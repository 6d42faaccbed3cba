/*
 * Binds the generic ActivityTarget helper to PointsOrderStatusActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PointsOrderStatusActivityATarget extends ActivityTarget<PointsOrderStatusActivityATarget> {
  @Override
  protected Class<PointsOrderStatusActivity> getActivityClass() {
    return PointsOrderStatusActivity.class;
  }
}
