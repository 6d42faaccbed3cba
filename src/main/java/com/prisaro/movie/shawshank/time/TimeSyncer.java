package com.prisaro.movie.shawshank.time;

import android.content.Context;
import android.os.SystemClock;

import com.prisaro.movie.shawshank.utils.ShawshankUtil;

/**
 * Starts the server time sync. Until a sync has succeeded, each call may start one more, at most
 * one per RETRY_INTERVAL, so a server that is down is not asked on every request.
 */
public class TimeSyncer {
    private static final long RETRY_INTERVAL = 60 * 1000L;

    /**
     * Set by ServerTime once the server time has been read.
     */
    public static volatile boolean isSynced = false;

    private static boolean started = false;
    private static long lastStart;

    public static synchronized void init(Context context) {
        if (isSynced || context == null) {
            return;
        }
        long now = SystemClock.elapsedRealtime();
        if (started && now - lastStart < RETRY_INTERVAL) {
            return;
        }
        if (!ShawshankUtil.networkStatusOK(context)) {
            return;
        }
        started = true;
        lastStart = now;
        ServerTime.asyncTime();
    }
}
