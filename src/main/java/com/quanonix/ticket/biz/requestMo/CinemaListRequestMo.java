/*
 * Builds a cinema-list request; the no-argument constructor leaves every request field at its
 * default.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CinemaListRequest;

public class CinemaListRequestMo {

    private CinemaListRequest request = new CinemaListRequest();

    public CinemaListRequestMo () {

    }

    /**
     * Parameter order is city, longitude, latitude; each value is copied into the request as
     * given.
     */
    public CinemaListRequestMo (String cityCode, String longitude, String latitude) {
        request.cityCode = cityCode;
        request.latitude = latitude;
        request.longitude = longitude;
    }

    public CinemaListRequest getRequest() {
        return request;
    }
}
