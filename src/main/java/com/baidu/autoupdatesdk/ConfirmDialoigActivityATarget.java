/*
 * Points the ActivityTarget base at ConfirmDialoigActivity and adds one pair of launch methods for
 * each of four fixed update action strings. Each method asks the base's prepare for an Intent
 * built from the caller's context, sets its action, and passes the intent on to realGo. The
 * ForResult variant of each pair passes it to realGoForResult with the caller's request code
 * instead. The action has to be set between prepare and the hand-off, because the intent is not
 * touched again after it is passed on.
 */
package com.baidu.autoupdatesdk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class ConfirmDialoigActivityATarget extends ActivityTarget<ConfirmDialoigActivityATarget> {

    @Override
    protected Class<ConfirmDialoigActivity> getActivityClass() {
        return ConfirmDialoigActivity.class;
    }

    public void goWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_NEW_UPDATE(Context src) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_NEW_UPDATE");
        realGo(src, in);
    }

    /**
     * ForResult variants take an Activity rather than a Context because Android only returns
     * results to an Activity; reqCode is passed through unchanged.
     */
    public void goForResultWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_NEW_UPDATE(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_NEW_UPDATE");
        realGoForResult(src, in, reqCode);
    }

    public void goWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_DOWNLOAD_COMPLETE(Context src) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_DOWNLOAD_COMPLETE");
        realGo(src, in);
    }

    public void goForResultWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_DOWNLOAD_COMPLETE(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_DOWNLOAD_COMPLETE");
        realGoForResult(src, in, reqCode);
    }

    /**
     * The NEW_AS and AS_DOWNLOAD_COMPLETE pairs follow the same three steps, differing only in the
     * action string.
     */
    public void goWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_NEW_AS(Context src) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_NEW_AS");
        realGo(src, in);
    }

    public void goForResultWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_NEW_AS(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_NEW_AS");
        realGoForResult(src, in, reqCode);
    }

    public void goWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_AS_DOWNLOAD_COMPLETE(Context src) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_AS_DOWNLOAD_COMPLETE");
        realGo(src, in);
    }

    public void goForResultWithAction_COM_BAIDU_AUTOUPDATESDK_ACTION_AS_DOWNLOAD_COMPLETE(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.baidu.autoupdatesdk.ACTION_AS_DOWNLOAD_COMPLETE");
        realGoForResult(src, in, reqCode);
    }

}
