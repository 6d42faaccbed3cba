package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies SelectItemActivity as the activity class that this ActivityTarget refers to.
 */
public final class SelectItemActivityATarget extends ActivityTarget<SelectItemActivityATarget> {
  @Override
  protected Class<SelectItemActivity> getActivityClass() {
    return SelectItemActivity.class;
  }
}
