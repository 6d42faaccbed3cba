package com.quanonix.ticket.biz.model;

import com.prisaro.movie.seat.model.SeatMap;

import java.util.List;

/**
 * Seat map of one schedule as the server sends it; the sections and seats come from SeatMap.
 */
public class SeatMapMo extends SeatMap {

    public String notice;
    public List<OrderMo> unpaidOrders;
}
