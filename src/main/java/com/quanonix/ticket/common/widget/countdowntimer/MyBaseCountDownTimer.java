/*
 * Runs one shared countdown that ticks once per second, writes the remaining time as minutes and
 * seconds into an attached TextView, and notifies a finish callback. initMyCountDownTimer creates
 * and starts the shared timer only when none exists. Screens then attach a view and callback
 * through setMyCountDownTimer, which repaints at once from the last known remaining time. Every
 * tick updates the static countdownTimeLeft and isFinish so other code can read progress. onFinish
 * and cancelTimer clear globalTimer so a later init starts a fresh countdown.
 */
package com.quanonix.ticket.common.widget.countdowntimer;

import android.os.CountDownTimer;
import android.widget.TextView;

import java.lang.ref.WeakReference;

public class MyBaseCountDownTimer extends CountDownTimer {

    /**
     * Held weakly so the shared timer does not keep a closed screen's view or callback in memory;
     * each use checks get() for null.
     */
    private WeakReference<TextView> wT;
    private WeakReference<ICountDownFinishCallBack> wCallBack;
    /**
     * Remaining milliseconds from the latest onTick; it is static, so a newly attached view can be
     * painted before the next real tick.
     */
    public static long countdownTimeLeft;
    /**
     * The one running timer, or null when no countdown is active.
     */
    public static MyBaseCountDownTimer globalTimer;
    public static final long TIME_LIMITED_INTERVAL = 1 * 1000;
    public static boolean isFinish = false;

    public static void initMyCountDownTimer(long millisInFuture) {
        if (globalTimer == null) {
            if (millisInFuture > 0) {
                globalTimer = new MyBaseCountDownTimer(millisInFuture, TIME_LIMITED_INTERVAL);
            } else {
                globalTimer = new MyBaseCountDownTimer(TIME_LIMITED_INTERVAL, TIME_LIMITED_INTERVAL);
            }
            globalTimer.start();
        }
    }

    /**
     * Callback-only attach: the view is dropped so ticks stop writing text, and replaying onTick
     * with the stored time resets isFinish to false.
     */
    public void setMyCountDownTimer(ICountDownFinishCallBack callBack) {
        wCallBack = null;
        wCallBack = new WeakReference<>(callBack);
        wT = null;
        onTick(countdownTimeLeft);
    }

    public void setMyCountDownTimer(TextView t, ICountDownFinishCallBack callBack, long countdownTimeLeft) {
        this.wT = null;
        wT = new WeakReference<>(t);

        this.wCallBack = null;
        wCallBack = new WeakReference<>(callBack);

        // A value of zero or less is shown as one interval, that is "0分1秒", rather than a zero or
        // negative time.
        if (countdownTimeLeft > 0) {
            onTick(countdownTimeLeft);
        } else {
            onTick(TIME_LIMITED_INTERVAL);
        }
    }

    /**
     * globalTimer must be set when this is called, because it is dereferenced without a check; the
     * shared timer is stopped even when called on another instance.
     */
    public void cancelTimer() {
        globalTimer.cancel();
        globalTimer = null;
        wT = null;
        wCallBack = null;
        isFinish = true;
    }

    /**
     * @param millisInFuture 单位毫秒
     * @param countDownInterval 单位毫秒
     */
    protected MyBaseCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // Cleared even when the callback is gone, so the next initMyCountDownTimer starts anew.
        globalTimer = null;
        if (wCallBack != null && wCallBack.get() != null) {
            wCallBack.get().countDownFinish();
        }
        isFinish = true;
    }

    /**
     * @param millisUntilFinished 单位毫秒
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (wT != null) {
            if (wT.get() != null) {
                wT.get().setText(formatDuring(millisUntilFinished));
            }
        }
        // Reset on every tick, including the replays from setMyCountDownTimer, so isFinish is true
        // only after onFinish or cancelTimer until the next tick.
        isFinish = false;
        countdownTimeLeft = millisUntilFinished;
    }

    /**
     * Hours are dropped and both parts truncate: 3,725,000 ms gives 125,000 % hour / 60,000 = 2
     * minutes and 5,000 / 1000 = 5 seconds, so "2分5秒"; 1,999 ms shows 1 second.
     */
    public static String formatDuring(final long mss) {
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        return minutes + "分" + seconds + "秒";
    }
}
