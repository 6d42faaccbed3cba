package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Names PagerImageActivity as the launch class; intent building and starting are inherited from
 * ActivityTarget.
 */
public final class PagerImageActivityATarget extends ActivityTarget<PagerImageActivityATarget> {
  @Override
  protected Class<PagerImageActivity> getActivityClass() {
    return PagerImageActivity.class;
  }
}
