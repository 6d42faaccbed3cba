/*
 * Lets navigation code open GoodsDetailListActivity by returning that class to the ActivityTarget
 * base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class GoodsDetailListActivityATarget extends ActivityTarget<GoodsDetailListActivityATarget> {
  @Override
  protected Class<GoodsDetailListActivity> getActivityClass() {
    return GoodsDetailListActivity.class;
  }
}
