package com.quanonix.ticket.common.widget.countdowntimer;

/**
 * Told when a count-down reaches zero.
 */
public interface ICountDownFinishCallBack {
    void countDownFinish();
}
