/*
 * Builds a GetAvailableCouponsRequest for a coupon lookup from hall, schedule and cinema
 * identifiers, plus optional ticket data and goods data. The constructor does all the work, and
 * getRequest returns that same object. Ticket details are not stored field by field: one Tickets
 * entry is put in a list and the list is stored as a JSON string.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAvailableCouponsRequest;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class GetAvailableOnlineCouponsRequestMo implements Serializable {

    /**
     * Built once in the constructor; getRequest hands out this same instance.
     */
    private GetAvailableCouponsRequest getAvailableCouponsRequest;

    public GetAvailableOnlineCouponsRequestMo(String hallId, String scheduleId, String scheduleKey, String cinemaLinkId, String filmCode, String filmVersion,
                                              String count, String price, String goodsParamsJson) {
        getAvailableCouponsRequest = new GetAvailableCouponsRequest();
        getAvailableCouponsRequest.cinemaLinkId = cinemaLinkId;
        getAvailableCouponsRequest.hallId = hallId;
        getAvailableCouponsRequest.scheduleId = scheduleId;
        getAvailableCouponsRequest.scheduleKey = scheduleKey;
        // Ticket data is sent only when AndroidUtil says the film code is not empty; otherwise
        // tickets keeps whatever default GetAvailableCouponsRequest gives it.
        if (!AndroidUtil.getInstance().isEmpty(filmCode)) {
            Tickets tickets = new Tickets();
            tickets.filmCode = filmCode;
            tickets.filmVersion = filmVersion;
            tickets.ticketPrice = price;
            tickets.count = count;
            List<Tickets> listTickets = new ArrayList<>();
            listTickets.add(tickets);
            // The list holds exactly one entry, so GsonUtil produces a JSON array with a single
            // ticket object.
            getAvailableCouponsRequest.tickets = GsonUtil.toJson(listTickets);
        }
        // Goods arrive already serialized as JSON and are stored whether or not ticket data was
        // added.
        getAvailableCouponsRequest.goodsList = goodsParamsJson;
    }

    /**
     * One ticket line; count and price are kept as the strings the caller passed, not parsed
     * numbers.
     */
    private class Tickets implements Serializable {
        public String filmCode;
        public String filmVersion;
        public String count;
        public String ticketPrice;
    }

    public GetAvailableCouponsRequest getRequest() {
        return getAvailableCouponsRequest;
    }
}
