/*
 * Returns CardLoginSelectCinemaActivity as the activity class for the generic ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class CardLoginSelectCinemaActivityATarget 
    extends ActivityTarget<CardLoginSelectCinemaActivityATarget> {
  @Override
  protected Class<CardLoginSelectCinemaActivity> getActivityClass() {
    return CardLoginSelectCinemaActivity.class;
  }
}
