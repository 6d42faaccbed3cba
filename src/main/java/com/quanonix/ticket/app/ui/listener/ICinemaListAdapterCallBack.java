package com.quanonix.ticket.app.ui.listener;

/**
 * The button of a cinema list row.
 */
public interface ICinemaListAdapterCallBack {
    void onClickCinemaItemBtn(int position);
}
