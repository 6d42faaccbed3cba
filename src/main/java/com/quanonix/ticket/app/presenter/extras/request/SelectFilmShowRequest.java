/*
 * Carries the cinema, film, schedule date and film id, each under the extra name its @Key gives.
 * The cinema uses selectCinema, the same key as in SeatRequest.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@SmartIntent
@SuppressWarnings("ui")
public class SelectFilmShowRequest {
    @Key("selectCinema")
    public CinemaVo currentCinema;
    @Key("film")
    public FilmSimpleVo filmVo;
    @Key("date")
    public String scheduleDate;
    @Key("filmId")
    public String filmId;

}
