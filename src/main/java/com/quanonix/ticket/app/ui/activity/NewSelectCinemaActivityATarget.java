/*
 * Names NewSelectCinemaActivity as the launch class for ActivityTarget navigation, for plain or
 * for-result starts.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NewSelectCinemaActivityATarget extends ActivityTarget<NewSelectCinemaActivityATarget> {
  @Override
  protected Class<NewSelectCinemaActivity> getActivityClass() {
    return NewSelectCinemaActivity.class;
  }
}
