/*
 * Callback that reports the position of a clicked item in a list.
 */
package com.quanonix.ticket.app.ui.listener;

public interface IStillsListCallBack {
    void onClickStillItem(int position);
}
