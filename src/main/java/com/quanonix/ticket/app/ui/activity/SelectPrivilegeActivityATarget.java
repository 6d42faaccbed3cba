package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies SelectPrivilegeActivity as the activity class that this ActivityTarget refers to.
 */
public final class SelectPrivilegeActivityATarget extends ActivityTarget<SelectPrivilegeActivityATarget> {
  @Override
  protected Class<SelectPrivilegeActivity> getActivityClass() {
    return SelectPrivilegeActivity.class;
  }
}
