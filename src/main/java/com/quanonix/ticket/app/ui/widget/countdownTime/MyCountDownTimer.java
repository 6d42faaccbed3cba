/*
 * Keeps one process-wide timer in the base class's static globalTimer. initMyCountDownTimer
 * creates and starts it, and getInstance returns it. On each tick it writes the formatted
 * remaining time into the attached CountDownTime, if any, before the base tick runs. Binding a
 * TextView or cancelling drops the CountDownTime.
 */
package com.quanonix.ticket.app.ui.widget.countdownTime;

import android.widget.TextView;

import com.quanonix.ticket.common.widget.countdowntimer.ICountDownFinishCallBack;
import com.quanonix.ticket.common.widget.countdowntimer.MyBaseCountDownTimer;

public class MyCountDownTimer extends MyBaseCountDownTimer{

    private CountDownTime countDownTime;

    /**
     * Does nothing while a timer exists. A non-positive time still starts a one-second timer, so
     * the finish path runs.
     */
    public static void initMyCountDownTimer(long countdownTimeLeft) {
        if (globalTimer == null) {
            if (countdownTimeLeft > 0) {
                globalTimer = new MyCountDownTimer(countdownTimeLeft, 1000L);
            } else {
                globalTimer = new MyCountDownTimer(1000L, 1000L);
            }
            globalTimer.start();
        }
    }

    public static MyCountDownTimer getInstance() {
        // The cast relies on globalTimer having been created by initMyCountDownTimer.
        return globalTimer != null ? (MyCountDownTimer)globalTimer : null;
    }


    public void setMyCountDownTimer(CountDownTime countDownTime,
                                    ICountDownFinishCallBack countDownFinishCallBack) {
        this.countDownTime = countDownTime;
        super.setMyCountDownTimer(countDownFinishCallBack);
    }

    @Override
    public void setMyCountDownTimer(TextView textView, ICountDownFinishCallBack countDownFinishCallBack, long countdownProgress) {
        this.countDownTime = null;
        super.setMyCountDownTimer(textView, countDownFinishCallBack, countdownProgress);
    }

    @Override
    public void cancelTimer() {
        this.countDownTime = null;
        super.cancelTimer();
    }

    private MyCountDownTimer(long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        if (countDownTime != null) {
            countDownTime.setTimeLeft(formatDuring(millisUntilFinished));
        }
        super.onTick(millisUntilFinished);
    }

    /**
     * Hours are dropped and there is no zero padding. For example, 3725000 ms gives 3725000 %
     * 3600000 = 125000, so minutes = 2, seconds = 5000 / 1000 = 5, giving "2分5秒".
     */
    public static String formatDuring(long mss) {
        long minutes = (mss % 3600000L)
                / 60000L;
        long seconds = (mss % 60000L)
                / 1000L;
        return minutes + "分"
                + seconds + "秒";
    }
}
