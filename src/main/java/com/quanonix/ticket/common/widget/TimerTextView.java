/*
 * Shows a minutes-and-seconds countdown in a TextView, using a string resource with two format
 * slots as the template. startTimer records the total and builds a one-second CountDownTimer if
 * none exists; each tick stores the remaining time and redraws the text, plain or with the digits
 * coloured. Finishing clears the timer and, when a timeout listener is set, shows zero and calls
 * it. stopTimer, also run on detach, cancels and drops the timer so the next startTimer creates a
 * new one.
 */
package com.quanonix.ticket.common.widget;

import android.app.Activity;
import android.content.Context;
import android.os.CountDownTimer;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.widget.TextView;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

/**
 * 带倒计时功能的TextView
 *
 * useage:构造实例，调用setTimerHint设置计时标示，startTimer启动计时。
 *
 */
public class TimerTextView extends TextView {

    /**
     * 倒计时超时，回调接口
     */
    public interface OnTimeoutListener {
        void onTimeout();
    }

    /**
     * Set only through setOnTimeoutListener, which ignores null, so once set it cannot be cleared.
     */
    private OnTimeoutListener mTimeoutListener;
    /**
     * Null until the first startTimer, then updated on each tick and reset to 0 on finish.
     */
    private Long mlRemainTime;
    private CountDownTimer mCdTimer;
    /**
     * Guards against calling start twice on the same timer; it is reset when a new timer is built,
     * since stopTimer leaves it true.
     */
    private boolean mIsTimerStarted;

    private String mTimerHint;
    /**
     * -1 means no colour, so passing -1 (opaque white as an ARGB int) still selects the plain
     * format.
     */
    private int timeColor=-1;

    public TimerTextView(Context context) {
        super(context);
    }

    public TimerTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public TimerTextView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public CountDownTimer getTimer() {
        return mCdTimer;
    }

    /**
     * 启动计时器
     *
     * @param milliSends 倒数总时间长度
     */
    public void startTimer(long milliSends) {
        // If a timer is already running, only this stored value changes and the running countdown
        // keeps its original total until it is stopped.
        mlRemainTime = milliSends;
        doStartTimer();
    }

    /**
     * 启动开始计时
     */
    private void doStartTimer() {
        // stopTimer() and onFinish() set the timer to null, so the next startTimer() builds a
        // fresh one with the new total.
        if (mCdTimer == null) {
            mCdTimer = new CountDownTimer(
                    mlRemainTime, 1000) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Text only updates when the context is an Activity; with any other context
                    // the ticks do nothing visible and the remaining time is not refreshed.
                    Context ctx = getContext();
                    if (ctx != null && ctx instanceof Activity){
                        if(((Activity)ctx).isFinishing()){
                            // For a finishing Activity, stopping is handed to a new thread after a
                            // 100 ms pause instead of cancelling inside onTick.
                            Observable.just("").observeOn(Schedulers.newThread()).subscribe(new Action1<String>() {
                                @Override
                                public void call(String s) {
                                    try {
                                        Thread.sleep(100);
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                    stopTimer();
                                }
                            });
                        } else {
                            mlRemainTime = millisUntilFinished;
                            if (timeColor!=-1) {
                                setText(formatRemainWithColor(mlRemainTime));
                            } else {
                                setText(formatRemain(mlRemainTime));
                            }
                        }
                    }

                }

                @Override
                public void onFinish() {
                    mlRemainTime = 0L;
                    mCdTimer = null;
                    // The zero text is shown only when a listener is set; without one the last
                    // tick's text stays.
                    if (mTimeoutListener != null) {
                        if (timeColor!=-1) {
                            setText(formatRemainWithColor(0));
                        } else {
                            setText(formatRemain(0));
                        }
                        mTimeoutListener.onTimeout();
                    }
                }
            };
            mIsTimerStarted = false;
        }

        if (!mIsTimerStarted) {
            mIsTimerStarted = true;
            mCdTimer.start();
        }
    }

    /**
     * 获取当前剩余的时间
     */
    public long getRemainTime() {
        return mlRemainTime;
    }

    /**
     * 停止计时
     */
    public void stopTimer() {
        CountDownTimer timer = mCdTimer;
        if (timer != null) {
            mCdTimer=null;
            timer.cancel();
        }
    }

    /**
     * 设置倒计时标题， 例如: 支付剩余时间\:%s\:%s
     */
    public void setTimerHint(int resId) {
        // The template must be set before the first tick, because it is the format string for both
        // formatters and must take two arguments.
        mTimerHint = getResources().getString(resId);
    }

    /**
     * 格式化时间长度
     *
     * @param remain 剩余时间
     */
    private String formatRemain(long remain) {
        // Example: 125000 ms → 125 s → 2 minutes, 5 seconds. Minutes wrap at 60, so 3725000 ms
        // also shows 2 and 5.
        remain /= 1000;
        long minutes = remain / 60;
        remain %= 60;
        minutes %= 60;
        return String.format(mTimerHint, minutes, remain);
    }


    public void setTimeColor(int timeColor){
        this.timeColor = timeColor;
    }
    /**
     * 格式化时间长度
     *
     * @param remain 剩余时间
     */
    private SpannableStringBuilder formatRemainWithColor(long remain) {
        remain /= 1000;
        long minutes = remain / 60;
        remain %= 60;
        minutes %= 60;
        String secondStr;
        // Both parts are padded to two digits, e.g. 65000 ms gives "01" and "05".
        if(remain < 10) {
            secondStr = "0" + remain;
        } else {
            secondStr = String.valueOf(remain);
        }
        String minuteStr;
        if(minutes < 10) {
            minuteStr = "0" + minutes;
        } else {
            minuteStr = String.valueOf(minutes);
        }
        String tt = String.format(mTimerHint, minuteStr,secondStr);
        SpannableStringBuilder builder = new SpannableStringBuilder(tt);
        // The minute span starts at the first match of the minute digits and the second span at
        // the last match of the second digits in the formatted text.
        int firstpos = tt.indexOf(minuteStr);
        int lastpos = tt.lastIndexOf(secondStr);
        builder.setSpan(new ForegroundColorSpan(timeColor), firstpos, firstpos + minuteStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        builder.setSpan(new ForegroundColorSpan(timeColor), lastpos, lastpos + secondStr.length(), Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
        return builder;
    }
    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopTimer();
    }


    public void setOnTimeoutListener(OnTimeoutListener listener) {
        if (listener != null) {
            this.mTimeoutListener = listener;
        }
    }


}
