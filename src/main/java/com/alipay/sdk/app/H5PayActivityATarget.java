/*
 * Supplies H5PayActivity as the activity class for the shared ActivityTarget base.
 */
package com.alipay.sdk.app;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class H5PayActivityATarget extends ActivityTarget<H5PayActivityATarget> {
  @Override
  protected Class<H5PayActivity> getActivityClass() {
    return H5PayActivity.class;
  }
}
