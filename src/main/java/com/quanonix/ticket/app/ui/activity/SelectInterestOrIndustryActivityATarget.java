package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Supplies SelectInterestOrIndustryActivity as the activity class that this ActivityTarget refers
 * to.
 */
public final class SelectInterestOrIndustryActivityATarget extends ActivityTarget<SelectInterestOrIndustryActivityATarget> {
  @Override
  protected Class<SelectInterestOrIndustryActivity> getActivityClass() {
    return SelectInterestOrIndustryActivity.class;
  }
}
