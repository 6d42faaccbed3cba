/*
 * Supplies MemberCardRechargeSuccessActivity as the activity class that this ActivityTarget
 * subclass reports.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MemberCardRechargeSuccessActivityATarget extends ActivityTarget<MemberCardRechargeSuccessActivityATarget> {
  @Override
  protected Class<MemberCardRechargeSuccessActivity> getActivityClass() {
    return MemberCardRechargeSuccessActivity.class;
  }
}
