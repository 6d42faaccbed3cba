package com.quanonix.ticket.common.log;

import android.util.Log;

import com.quanonix.ticket.log.FastSimpleLog;

/**
 * Logcat wrapper. Output follows the debuggable flag that the application reads from its manifest;
 * init() takes that flag over, so release builds log nothing. Errors are also kept in
 * FastSimpleLog for the log screen.
 */
public final class XLog {

    private static boolean enabled = true;

    private XLog() {
    }

    public static void init() {
        enabled = FastSimpleLog.debuggable;
    }

    public static void d(String tag, String msg) {
        if (enabled) {
            Log.d(tag, String.valueOf(msg));
        }
    }

    public static void i(String tag, String msg) {
        if (enabled) {
            Log.i(tag, String.valueOf(msg));
        }
    }

    public static void e(String tag, String msg) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg));
            FastSimpleLog.log(tag, msg);
        }
    }

    public static void e(String tag, Throwable t) {
        if (enabled) {
            Log.e(tag, String.valueOf(t), t);
            FastSimpleLog.log(t);
        }
    }

    public static void e(String tag, String msg, Throwable t) {
        if (enabled) {
            Log.e(tag, String.valueOf(msg), t);
            FastSimpleLog.log(tag, msg);
            FastSimpleLog.log(t);
        }
    }
}
