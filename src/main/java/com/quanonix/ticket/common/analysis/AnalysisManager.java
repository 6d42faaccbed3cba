package com.quanonix.ticket.common.analysis;

import android.content.Context;

import com.umeng.analytics.MobclickAgent;

/**
 * Usage statistics: every screen reports when it is shown and left.
 */
public class AnalysisManager {

    private static final AnalysisManager INSTANCE = new AnalysisManager();

    private AnalysisManager() {
    }

    public static AnalysisManager getInstance() {
        return INSTANCE;
    }

    public void onResume(Context context) {
        MobclickAgent.onResume(context);
    }

    public void onPause(Context context) {
        MobclickAgent.onPause(context);
    }
}
