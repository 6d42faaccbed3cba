/*
 * Supplies MemberCardRecharegeActivity as the activity class that this ActivityTarget subclass
 * reports.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MemberCardRecharegeActivityATarget extends ActivityTarget<MemberCardRecharegeActivityATarget> {
  @Override
  protected Class<MemberCardRecharegeActivity> getActivityClass() {
    return MemberCardRecharegeActivity.class;
  }
}
