/*
 * Launch target for NewArticleDetailActivity; getActivityClass supplies the activity class the
 * ActivityTarget base starts.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NewArticleDetailActivityATarget extends ActivityTarget<NewArticleDetailActivityATarget> {
  protected Class<NewArticleDetailActivity> getActivityClass() {
    return com.quanonix.ticket.app.ui.activity.NewArticleDetailActivity.class;
  }
}
