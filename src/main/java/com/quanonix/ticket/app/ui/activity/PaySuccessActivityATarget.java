/*
 * Binds the generic ActivityTarget helper to PaySuccessActivity through getActivityClass.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class PaySuccessActivityATarget extends ActivityTarget<PaySuccessActivityATarget> {
  @Override
  protected Class<PaySuccessActivity> getActivityClass() {
    return PaySuccessActivity.class;
  }
}
