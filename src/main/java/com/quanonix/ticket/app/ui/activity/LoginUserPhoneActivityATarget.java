package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Launch target for LoginUserPhoneActivity. Besides the plain inherited launch, it can start the
 * screen with an explicit phone-login action and the default category, either normally or for a
 * result. Both methods start from the intent that prepare builds.
 */
public final class LoginUserPhoneActivityATarget extends ActivityTarget<LoginUserPhoneActivityATarget> {
    @Override
    protected Class<LoginUserPhoneActivity> getActivityClass() {
        return LoginUserPhoneActivity.class;
    }

    /**
     * Adds the "com.quanonix.ticket.loginUserPhone" action and the default category to the prepared
     * intent, then starts it.
     */
    public void goWithAction_COM_YKSE_TICKET_LOGINUSERPHONE(Context src) {
        Intent in = prepare(src);
        in.setAction("com.quanonix.ticket.loginUserPhone");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        realGo(src, in);
    }

    /**
     * Builds the same intent as the plain action launch but starts it through realGoForResult, so
     * the result comes back to src under reqCode.
     */
    public void goForResultWithAction_COM_YKSE_TICKET_LOGINUSERPHONE(Activity src, int reqCode) {
        Intent in = prepare(src);
        in.setAction("com.quanonix.ticket.loginUserPhone");
        in.addCategory(Intent.CATEGORY_DEFAULT);
        realGoForResult(src, in, reqCode);
    }
}
