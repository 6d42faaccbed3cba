/*
 * Opens ArticleListActivity through the ActivityTarget base, with getActivityClass naming the
 * screen. Each method tags the prepared Intent with the list action and the default category. It
 * then calls realGo, or realGoForResult with the caller's request code.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

@SuppressWarnings("ALL")
public final class ArticleListActivityATarget extends ActivityTarget<ArticleListActivityATarget> {
    @Override
    protected Class<ArticleListActivity> getActivityClass() {
        return ArticleListActivity.class;
    }

    /**
     *APP_UI_ACTIVITY_ARTICLE_LIST
     *action="app.ui.activity.ARTICLE_LIST";
     *category="android.intent.category.DEFAULT";
     */
    public void goWithAction_APP_UI_ACTIVITY_ARTICLE_LIST(Context src) {
        Intent in = prepare(src);
        in.setAction("app.ui.activity.ARTICLE_LIST");
        in.addCategory("android.intent.category.DEFAULT");
        
        realGo(src, in);
    }

    /**
     *APP_UI_ACTIVITY_ARTICLE_LIST
     *action="app.ui.activity.ARTICLE_LIST"
     *category="android.intent.category.DEFAULT"
     */
    public void goForResultWithAction_APP_UI_ACTIVITY_ARTICLE_LIST(Activity src, int reqCode) {
        // Takes an Activity rather than a Context because the result comes back to that caller
        // under reqCode.
        Intent in = prepare(src);
        in.setAction("app.ui.activity.ARTICLE_LIST");
        in.addCategory("android.intent.category.DEFAULT");
        
        realGoForResult(src, in, reqCode);
    }
}
