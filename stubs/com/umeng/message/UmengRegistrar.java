// Stand-in for the Umeng push SDK's UmengRegistrar (not served by any registry here): the device is never registered for push, so its id is empty.
package com.umeng.message;

import android.content.Context;

public class UmengRegistrar {

    public static String getRegistrationId(Context context) {
        return "";
    }
}
