package com.quanonix.ticket.app.ui.listener;

/**
 * Callback handed to the schedule list adapter.
 */
public interface IScheduleListAdapterCallBack {
}
