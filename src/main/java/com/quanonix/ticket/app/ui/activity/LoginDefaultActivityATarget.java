/*
 * Launch target for LoginDefaultActivity. Besides the plain launch inherited from ActivityTarget,
 * it can start the screen with an explicit login action and the default category, either normally
 * or for a result. Each method starts from the intent that prepare builds.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class LoginDefaultActivityATarget extends ActivityTarget<LoginDefaultActivityATarget> {
    @Override
    protected Class<LoginDefaultActivity> getActivityClass() {
        return LoginDefaultActivity.class;
    }

    /**
     * Adds the "com.quanonix.ticket.login" action and the default category to the prepared intent,
     * then starts it.
     */
    public void goWithAction_COM_YKSE_TICKET_LOGIN(Context src) {
        Intent in = prepare(src);
        in.setAction("com.quanonix.ticket.login");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        realGo(src, in);
    }

    /**
     * Builds the same intent as goWithAction_COM_YKSE_TICKET_LOGIN but starts it through
     * realGoForResult, so the result is delivered to src under reqCode.
     */
    public void goForResultWithAction_COM_YKSE_TICKET_LOGIN(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.quanonix.ticket.login");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        realGoForResult(src, in, reqCode);
    }
}
