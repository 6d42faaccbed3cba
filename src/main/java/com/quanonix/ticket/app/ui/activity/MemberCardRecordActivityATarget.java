/*
 * Supplies MemberCardRecordActivity as the activity class that this ActivityTarget subclass
 * reports.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MemberCardRecordActivityATarget extends ActivityTarget<MemberCardRecordActivityATarget> {
  @Override
  protected Class<MemberCardRecordActivity> getActivityClass() {
    return MemberCardRecordActivity.class;
  }
}
