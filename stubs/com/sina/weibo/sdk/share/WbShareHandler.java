// Stand-in for the Weibo SDK's WbShareHandler (not served by any registry here): no Weibo app is asked; every share comes back "cancelled" to the sharing activity.
package com.sina.weibo.sdk.share;

import android.app.Activity;
import android.content.Intent;

import com.sina.weibo.sdk.api.WeiboMultiMessage;

/**
 * shareMessage brings the sharing activity back to the front with the answer in its intent (as the
 * Weibo app would on returning), so it arrives through the activity's onNewIntent and
 * doResultIntent. The answer, under EXTRA_RESULT, is always "cancel".
 */
public class WbShareHandler {

    public static final String EXTRA_RESULT = "wb_standin_result";

    private final Activity activity;

    public WbShareHandler(Activity activity) {
        this.activity = activity;
    }

    public boolean registerApp() {
        return true;
    }

    public void shareMessage(WeiboMultiMessage message, boolean clientOnly) {
        if (activity == null || message == null) {
            return;
        }
        Intent intent = new Intent(activity, activity.getClass());
        intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        intent.putExtra(EXTRA_RESULT, "cancel");
        activity.startActivity(intent);
    }

    /** Hands the answer the intent carries to the callback; an intent without one is ignored. */
    public void doResultIntent(Intent intent, WbShareCallback callback) {
        if (intent == null || callback == null || !intent.hasExtra(EXTRA_RESULT)) {
            return;
        }
        callback.onWbShareCancel();
    }
}
