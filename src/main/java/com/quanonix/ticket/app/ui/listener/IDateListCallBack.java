package com.quanonix.ticket.app.ui.listener;

/**
 * A date of the date strip tapped.
 */
public interface IDateListCallBack {
    void onClickShowDateBtn(int position);
}
