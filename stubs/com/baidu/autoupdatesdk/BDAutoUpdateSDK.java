// Stand-in for the Baidu AutoUpdate SDK's BDAutoUpdateSDK (not served by any registry here): every check answers that no update is there.
package com.baidu.autoupdatesdk;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class BDAutoUpdateSDK {

    /**
     * Checks for an update with the SDK's own screens. No update is ever found, so no
     * ConfirmDialoigActivity opens; the callback is told on the main thread, after this returns.
     */
    public static void uiUpdateAction(Context context, final UICheckUpdateCallback callback) {
        if (callback == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                callback.onCheckComplete();
            }
        });
    }
}
