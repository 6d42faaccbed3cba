/*
 * Returns CardLevelOrderDetailActivity as the activity class for the generic ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CardLevelOrderDetailActivityATarget 
    extends ActivityTarget<CardLevelOrderDetailActivityATarget> {
  @Override
  protected Class<CardLevelOrderDetailActivity> getActivityClass() {
    return CardLevelOrderDetailActivity.class;
  }
}
