package com.prisaro.mcopsdk.common.util;

import android.util.Log;

/**
 * Log helper of the mcop sdk. Errors always go to logcat; debug output only when the "mcopsdk"
 * tag is loggable at DEBUG (adb shell setprop log.tag.mcopsdk DEBUG).
 */
public class McopSdkLog {
    private static final String LOG_TAG = "mcopsdk";

    public enum LogEnable {
        DebugEnable
    }

    public static boolean isLogEnable(LogEnable logEnable) {
        if (logEnable == LogEnable.DebugEnable) {
            return Log.isLoggable(LOG_TAG, Log.DEBUG);
        }
        return false;
    }

    public static void d(String tag, String msg) {
        if (isLogEnable(LogEnable.DebugEnable)) {
            Log.d(tag, msg == null ? "null" : msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg == null ? "null" : msg);
    }

    public static void e(String tag, String msg, Throwable t) {
        Log.e(tag, msg == null ? "null" : msg, t);
    }
}
