/*
 * Launch target for WebViewActivity. It only supplies the activity class to the ActivityTarget
 * base and adds no action or category.
 */
package com.quanonix.ticket.app.ui.activity;

@SuppressWarnings("all")
public final class WebViewActivityATarget extends com.quanonix.ticket.common.targets.ActivityTarget<com.quanonix.ticket.app.ui.activity.WebViewActivityATarget> {

    @Override protected java.lang.Class<com.quanonix.ticket.app.ui.activity.WebViewActivity> getActivityClass() {
        return com.quanonix.ticket.app.ui.activity.WebViewActivity.class;
    }

}
