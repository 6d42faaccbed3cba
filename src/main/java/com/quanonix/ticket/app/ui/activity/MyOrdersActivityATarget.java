/*
 * Launch target for MyOrdersActivity; getActivityClass tells the ActivityTarget base which
 * activity to start.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class MyOrdersActivityATarget extends ActivityTarget<MyOrdersActivityATarget> {
  protected Class<MyOrdersActivity> getActivityClass() {
    return com.quanonix.ticket.app.ui.activity.MyOrdersActivity.class;
  }
}
