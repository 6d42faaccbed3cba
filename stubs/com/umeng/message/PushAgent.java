// Stand-in for the Umeng push SDK's PushAgent (not served by any registry here): takes the app's push settings; no push channel is opened and no message arrives.
package com.umeng.message;

import android.content.Context;

public class PushAgent {

    private static PushAgent instance;

    private PushAgent() {
    }

    public static synchronized PushAgent getInstance(Context context) {
        if (instance == null) {
            instance = new PushAgent();
        }
        return instance;
    }

    public void setResourcePackageName(String packageName) {
    }

    public void enable() {
    }

    public void disable() {
    }

    public void setNotificationClickHandler(UmengNotificationClickHandler handler) {
    }
}
