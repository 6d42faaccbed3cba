/*
 * Launch target for NearbyDetailActivity; getActivityClass supplies the activity class the
 * ActivityTarget base starts.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NearbyDetailActivityATarget extends ActivityTarget<NearbyDetailActivityATarget> {
  protected Class<NearbyDetailActivity> getActivityClass() {
    return com.quanonix.ticket.app.ui.activity.NearbyDetailActivity.class;
  }
}
