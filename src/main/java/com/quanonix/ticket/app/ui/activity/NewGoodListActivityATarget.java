/*
 * Names NewGoodListActivity as the launch class; all intent building is inherited from
 * ActivityTarget.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NewGoodListActivityATarget extends ActivityTarget<NewGoodListActivityATarget> {
  @Override
  protected Class<NewGoodListActivity> getActivityClass() {
    return NewGoodListActivity.class;
  }
}
