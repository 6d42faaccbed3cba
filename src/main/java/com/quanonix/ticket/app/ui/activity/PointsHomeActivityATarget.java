/*
 * Binds the generic ActivityTarget helper to PointsHomeActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PointsHomeActivityATarget extends ActivityTarget<PointsHomeActivityATarget> {
  @Override
  protected Class<PointsHomeActivity> getActivityClass() {
    return PointsHomeActivity.class;
  }
}
