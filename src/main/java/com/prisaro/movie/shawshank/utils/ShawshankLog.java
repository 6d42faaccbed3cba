/*
 * Puts Android logging behind one static switch that starts off, so d and e print nothing until
 * switchLog(true) is called. The exception form logs the exception's message, or prints its stack
 * trace when that message is null or empty.
 */
package com.prisaro.movie.shawshank.utils;

import android.text.TextUtils;
import android.util.Log;

public class ShawshankLog {
    private static boolean open = false;

    public static void switchLog(boolean on) {
        open = on;
    }

    public static void d(String flag, String log) {
        if (open) {
            Log.d(flag, log);
        }
    }

    public static void e(String flag, String log) {
        if (open) {
            Log.e(flag, log);
        }
    }

    public static void e(String flag, Exception e) {
        if (open) {
            if (TextUtils.isEmpty(e.getMessage())) {
                e.printStackTrace();
            } else {
                Log.e(flag, e.getMessage());
            }
        }
    }
}
