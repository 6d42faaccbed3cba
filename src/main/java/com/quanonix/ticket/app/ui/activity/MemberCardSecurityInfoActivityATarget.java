/*
 * Supplies MemberCardSecurityInfoActivity as the activity class that this ActivityTarget subclass
 * reports.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MemberCardSecurityInfoActivityATarget extends ActivityTarget<MemberCardSecurityInfoActivityATarget> {
  @Override
  protected Class<MemberCardSecurityInfoActivity> getActivityClass() {
    return MemberCardSecurityInfoActivity.class;
  }
}
