package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies SelectFilmShowActivity as the activity class that this ActivityTarget refers to.
 */
public final class SelectFilmShowActivityATarget extends ActivityTarget<SelectFilmShowActivityATarget> {
  @Override
  protected Class<SelectFilmShowActivity> getActivityClass() {
    return SelectFilmShowActivity.class;
  }
}
