/*
 * Builds and sends intents that open NewArticleListActivity through the ActivityTarget base, where
 * getActivityClass supplies the screen. Both go methods tag the prepared intent with the
 * NEW_ARTICLE_LIST action and default category, then start it either plainly or for a result.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class NewArticleListActivityATarget extends ActivityTarget<NewArticleListActivityATarget> {
  @Override
  protected Class<NewArticleListActivity> getActivityClass() {
    return NewArticleListActivity.class;
  }

  public void goWithAction_APP_UI_ACTIVITY_NEW_ARTICLE_LIST(Context src) {
    Intent in = prepare(src);
    in.setAction("app.ui.activity.NEW_ARTICLE_LIST");
    in.addCategory("android.intent.category.DEFAULT");
    realGo(src, in);
  }

  /**
   * reqCode is the request code that the calling activity's onActivityResult receives when this
   * screen returns.
   */
  public void goForResultWithAction_APP_UI_ACTIVITY_NEW_ARTICLE_LIST(Activity src,
      int reqCode) {
    Intent in = prepare(src);
    in.setAction("app.ui.activity.NEW_ARTICLE_LIST");
    in.addCategory("android.intent.category.DEFAULT");
    realGoForResult(src, in, reqCode);
  }
}
