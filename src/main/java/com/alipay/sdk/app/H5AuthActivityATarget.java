/*
 * Supplies H5AuthActivity as the activity class for the shared ActivityTarget base.
 */
package com.alipay.sdk.app;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class H5AuthActivityATarget extends ActivityTarget<H5AuthActivityATarget> {
  @Override
  protected Class<H5AuthActivity> getActivityClass() {
    return H5AuthActivity.class;
  }
}
