/*
 * Returns BuyLevelPaySuccessActivity as the activity class for the generic ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class BuyLevelPaySuccessActivityATarget 
    extends ActivityTarget<BuyLevelPaySuccessActivityATarget> {
  @Override
  protected Class<BuyLevelPaySuccessActivity> getActivityClass() {
    return BuyLevelPaySuccessActivity.class;
  }
}
