/*
 * Binds the generic ActivityTarget helper to PointHistoryActivity by returning it from
 * getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PointHistoryActivityATarget extends ActivityTarget<PointHistoryActivityATarget> {
  @Override
  protected Class<PointHistoryActivity> getActivityClass() {
    return PointHistoryActivity.class;
  }
}
