package com.quanonix.ticket.app.ui.listener;

/**
 * A cinema row, or its goods entry, tapped.
 */
public interface ICinemaListAdapterCallBackEx {
    void onClickCinema(int position);

    void onClickGoods(int position);
}
