/*
 * Builds a film list request for a city and poster size, optionally limited to one cinema;
 * sizeType is stored as posterSize.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.FilmSimpleListRequest;

public class FilmSimpleListRequestMo {
    private FilmSimpleListRequest request = new FilmSimpleListRequest();

    public FilmSimpleListRequestMo(String cityCode , String sizeType , String cinemaLinkId) {
        request.cityCode = cityCode;
        request.posterSize = sizeType;
        request.cinemaLinkId = cinemaLinkId;
    }

    /**
     * This form never sets cinemaLinkId, so it keeps whatever default the request holds.
     */
    public FilmSimpleListRequestMo(String cityCode , String sizeType) {
        request.cityCode = cityCode;
        request.posterSize = sizeType;
    }

    public FilmSimpleListRequest getRequest() {
        return request;
    }
}
