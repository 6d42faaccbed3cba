// Stand-in for the Umeng push SDK's UmengNotificationClickHandler (not served by any registry here): what runs when a push notification is tapped; no notification arrives here.
package com.umeng.message;

import android.content.Context;

import com.umeng.message.entity.UMessage;

public class UmengNotificationClickHandler {

    /** A tapped notification whose action the app defines itself; does nothing unless overridden. */
    public void dealWithCustomAction(Context context, UMessage msg) {
    }
}
