package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies SelectGenderActivity as the activity class that this ActivityTarget refers to.
 */
public final class SelectGenderActivityATarget extends ActivityTarget<SelectGenderActivityATarget> {
  @Override
  protected Class<SelectGenderActivity> getActivityClass() {
    return SelectGenderActivity.class;
  }
}
