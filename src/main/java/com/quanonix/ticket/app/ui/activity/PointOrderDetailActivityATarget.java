/*
 * Binds the generic ActivityTarget helper to PointOrderDetailActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PointOrderDetailActivityATarget extends ActivityTarget<PointOrderDetailActivityATarget> {
  @Override
  protected Class<PointOrderDetailActivity> getActivityClass() {
    return PointOrderDetailActivity.class;
  }
}
