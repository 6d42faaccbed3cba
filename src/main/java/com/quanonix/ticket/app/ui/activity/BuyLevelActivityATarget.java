/*
 * Returns BuyLevelActivity as the activity class for the generic ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class BuyLevelActivityATarget 
    extends ActivityTarget<BuyLevelActivityATarget> {
  @Override
  protected Class<BuyLevelActivity> getActivityClass() {
    return BuyLevelActivity.class;
  }
}
