package com.quanonix.ticket.app.ui.listener;

/**
 * A show time chip of a cinema row tapped; data holds what identifies the show.
 */
public interface ICinemaListScheduleAdapterCallBack {
    void onClickScheduleItemBtn(Object... data);
}
