/*
 * Builds the pay information request from cinema, schedule, seat and goods values. The constructor
 * copies all of them into a new GetPayInfoRequest.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetPayInfoRequest;

public class GetPayInfoRequestMo {

    private GetPayInfoRequest request;
    /**
     * Seats and goods each arrive as one string and are stored unchanged, with no parsing.
     */
    public GetPayInfoRequestMo(String cinemaLinkId, String scheduleId, String scheduleKey,
                               String seatIds, String goodsParamsJson) {
        request = new GetPayInfoRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.scheduleId = scheduleId;
        request.scheduleKey = scheduleKey;
        request.seatIds = seatIds;
        request.goodsParamsJson = goodsParamsJson;
    }

    public GetPayInfoRequest getRequest() {
        return request;
    }
}
