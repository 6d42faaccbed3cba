package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Names NineGirdActivity as the launch class; intent building and starting are inherited from
 * ActivityTarget.
 */
public final class NineGirdActivityATarget extends ActivityTarget<NineGirdActivityATarget> {
  @Override
  protected Class<NineGirdActivity> getActivityClass() {
    return NineGirdActivity.class;
  }
}
