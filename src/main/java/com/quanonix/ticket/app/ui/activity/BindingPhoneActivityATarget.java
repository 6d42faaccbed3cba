/*
 * Returns BindingPhoneActivity as the activity class for the generic ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class BindingPhoneActivityATarget 
    extends ActivityTarget<BindingPhoneActivityATarget> {
  @Override
  protected Class<BindingPhoneActivity> getActivityClass() {
    return BindingPhoneActivity.class;
  }
}
