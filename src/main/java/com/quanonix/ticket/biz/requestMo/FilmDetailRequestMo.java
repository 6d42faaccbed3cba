/*
 * Builds a film-detail request and lets each caller set whether login is needed by overwriting the
 * request's NEED_LOGIN flag.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmDetailRequest;

public class FilmDetailRequestMo {
    private FilmDetailRequest request = new FilmDetailRequest();

    public FilmDetailRequestMo(final String filmId, final boolean NEED_LOGIN) {
        request.filmId = filmId;
        request.NEED_LOGIN = NEED_LOGIN;
    }

    public FilmDetailRequest getRequest() {
        return request;
    }
}
