package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NearbyActivityATarget extends ActivityTarget<NearbyActivityATarget> {
  /**
   * Routing target that names NearbyActivity as the screen to start.
   */
  protected Class<NearbyActivity> getActivityClass() {
    return com.quanonix.ticket.app.ui.activity.NearbyActivity.class;
  }
}
