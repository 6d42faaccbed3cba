package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * The buy button of a film row, by position or by film.
 */
public interface IFilmListAdapterCallBack {
    void onClickBuyTicketBtn(int position);

    void onClickBuyTicketBtn(FilmSimpleVo film);
}
