package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Names NewWebViewActivity as the launch class, used here for the cinema-picker return flow.
 */
public final class NewWebViewActivityATarget extends ActivityTarget<NewWebViewActivityATarget> {
  @Override
  protected Class<NewWebViewActivity> getActivityClass() {
    return NewWebViewActivity.class;
  }
}
