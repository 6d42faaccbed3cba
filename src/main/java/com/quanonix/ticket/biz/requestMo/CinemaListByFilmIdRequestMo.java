/*
 * Builds a request for the cinemas in a city that show one film, with the caller's coordinates
 * passed as strings.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListByFilmIdRequest;

public class CinemaListByFilmIdRequestMo {
    private CinemaListByFilmIdRequest request = new CinemaListByFilmIdRequest();

    /**
     * Longitude comes before latitude in this parameter list, so callers must keep that order.
     */
    public CinemaListByFilmIdRequestMo(String cityCode , String filmId,String longitude , String latitude ){
        request.cityCode = cityCode;
        request.filmId = filmId ;
        request.latitude = latitude;
        request.longitude = longitude;
    }

    public CinemaListByFilmIdRequest getRequest() {
        return request;
    }
}
