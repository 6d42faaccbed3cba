/*
 * Builds a schedule list request for one cinema, identified by cinemaLinkId; getRequest returns
 * the instance built in the constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ScheduleListRequest;

public class ScheduleListRequestMo {

    private ScheduleListRequest request;

    public ScheduleListRequestMo(String cinemaLinkId) {
        request = new ScheduleListRequest();
        request.cinemaLinkId = cinemaLinkId;
    }

    public ScheduleListRequest getRequest() {
        return request;
    }

}
