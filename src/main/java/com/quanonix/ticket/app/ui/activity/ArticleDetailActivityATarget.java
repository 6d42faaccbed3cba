/*
 * Opens ArticleDetailActivity through the ActivityTarget base, with getActivityClass telling the
 * base which activity to open. Both methods take the Intent from prepare and add the detail action
 * and the default category. They then pass it to realGo for a plain start, or to realGoForResult
 * with the caller's request code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

@SuppressWarnings("ALL")
public final class ArticleDetailActivityATarget extends ActivityTarget<ArticleDetailActivityATarget> {
    @Override
    protected Class<ArticleDetailActivity> getActivityClass() {
        return ArticleDetailActivity.class;
    }

    /**
     *APP_UI_ACTIVITY_ARTICLE_DETAIL
     *action="app.ui.activity.ARTICLE_DETAIL";
     *category="android.intent.category.DEFAULT";
     */
    public void goWithAction_APP_UI_ACTIVITY_ARTICLE_DETAIL(Context src) {
        Intent in = prepare(src);
        // The action and category are added on top of whatever prepare put in the Intent.
        in.setAction("app.ui.activity.ARTICLE_DETAIL");
        in.addCategory("android.intent.category.DEFAULT");
        
        realGo(src, in);
    }

    /**
     *APP_UI_ACTIVITY_ARTICLE_DETAIL
     *action="app.ui.activity.ARTICLE_DETAIL"
     *category="android.intent.category.DEFAULT"
     */
    public void goForResultWithAction_APP_UI_ACTIVITY_ARTICLE_DETAIL(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("app.ui.activity.ARTICLE_DETAIL");
        in.addCategory("android.intent.category.DEFAULT");
        
        realGoForResult(src, in, reqCode);
    }
}
