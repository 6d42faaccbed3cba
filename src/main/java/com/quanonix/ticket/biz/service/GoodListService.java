/*
 * Declares one abstract goods lookup keyed by cinema, schedule and a seatIds string, reporting a
 * GoodsMo to its listener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class GoodListService extends ShawshankService {
    public abstract void getGoodsByCinemaId(int taskId, String cinemaLinkId, String scheduleId, String seatIds, MtopResultListener<GoodsMo> listener);
}
