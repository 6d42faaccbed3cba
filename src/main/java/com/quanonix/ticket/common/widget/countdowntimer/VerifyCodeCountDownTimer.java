/*
 * Drives a restartable one-second countdown for a verification-code prompt, showing the remaining
 * time as minutes and seconds, optionally after a prefix text. Unlike the shared timer,
 * initMyCountDownTimer cancels any running instance and always starts a new one. A screen attaches
 * its TextView and finish callback through setverifyCodeCountDownTimer, which paints at once. Each
 * tick stores the remaining time in the static countdownTimeLeft.
 */
package com.quanonix.ticket.common.widget.countdowntimer;

import android.os.CountDownTimer;
import android.widget.TextView;

import com.quanonix.ticket.common.util.StringUtil;

import java.lang.ref.WeakReference;

public class VerifyCodeCountDownTimer extends CountDownTimer {
    public static final long TIME_LIMITED_INTERVAL = 1 * 1000;
    public static long countdownTimeLeft;
    /**
     * The current timer; replaced on each init and cleared by cancelTimer or, when a callback is
     * attached, by onFinish.
     */
    public static VerifyCodeCountDownTimer verifyCodeTimer;
    private WeakReference<TextView> wT;
    /**
     * Held strongly, unlike the view, until cancelTimer clears it.
     */
    private ICountDownFinishCallBack callBack;
    /**
     * Optional prefix; when StringUtil.isEmpty reports it empty, only the time is shown.
     */
    private String customText;

    public static void initMyCountDownTimer(long millisInFuture) {
        // Cancelling first stops the old instance from ticking into the same static field
        // alongside the new one.
        if (verifyCodeTimer != null) {
            verifyCodeTimer.cancel();
        }
        if (millisInFuture > 0) {
            verifyCodeTimer = new VerifyCodeCountDownTimer(millisInFuture, TIME_LIMITED_INTERVAL);
        } else {
            verifyCodeTimer = new VerifyCodeCountDownTimer(TIME_LIMITED_INTERVAL, TIME_LIMITED_INTERVAL);
        }
        verifyCodeTimer.start();
    }

    /**
     * The countdownTimeLeft parameter shadows the static field; a value of zero or less paints one
     * interval, "0分1秒".
     */
    public void setverifyCodeCountDownTimer(TextView t, long countdownTimeLeft, ICountDownFinishCallBack callBack) {
        this.wT = null;
        wT = new WeakReference<>(t);

        this.callBack = null;
        this.callBack = callBack;
        if (countdownTimeLeft > 0) {
            onTick(countdownTimeLeft);
        } else {
            onTick(TIME_LIMITED_INTERVAL);
        }
    }

    public void cancelTimer() {
        // verifyCodeTimer must be set, since it is dereferenced without a check.
        verifyCodeTimer.cancel();
        verifyCodeTimer = null;
        wT = null;
        callBack = null;
    }

    /**
     * @param millisInFuture 单位毫秒
     * @param countDownInterval 单位毫秒
     */
    protected VerifyCodeCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onFinish() {
        // Without a callback, the finished instance stays in verifyCodeTimer until the next init
        // replaces it.
        if (callBack != null) {
            verifyCodeTimer = null;
            callBack.countDownFinish();
        }
    }

    /**
     * @param millisUntilFinished 单位毫秒
     */
    @Override
    public void onTick(long millisUntilFinished) {
        if (wT != null) {
            if (wT.get() != null) {
                if(StringUtil.isEmpty(customText)) {
                    wT.get().setText(formatDuring(millisUntilFinished));
                }else{
                    wT.get().setText(customText + formatDuring(millisUntilFinished));
                }
            }
        }
        // Stored even when no view is attached, so a view attached later can be painted from it.
        countdownTimeLeft = millisUntilFinished;
    }

    /**
     * Same truncating format as the shared timer: 65,000 ms gives "1分5秒", and whole hours are
     * dropped.
     */
    public static String formatDuring(final long mss) {
        long minutes = (mss % (1000 * 60 * 60)) / (1000 * 60);
        long seconds = (mss % (1000 * 60)) / 1000;

        return minutes + "分" + seconds + "秒";
    }

    /**
     * Takes effect from the next tick, or from the next setverifyCodeCountDownTimer call.
     */
    public void setCustomText(String text){
        customText = text;
    }
}
