/*
 * Declares abstract cinema queries on ShawshankService: one cinema's detail, the cinemas of a
 * city, request-driven cinema and city listings, and cinemas showing a film. Each takes a taskId
 * and reports through an MtopResultListener typed to its result.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public abstract class CinemaService extends ShawshankService {
    public abstract void getCinemaDetail(int taskId, String cinemaLinkId, MtopResultListener<CinemaDetailMo> listener);
    public abstract void getCinemas(int taskId, String cityCode, MtopResultListener<CinemaListMo> listener);
    /**
     * getCinemasEx and getAllCityCinemasEx take the same CinemaListRequestMo but return a flat
     * cinema list and a CitiesMo respectively.
     */
    public abstract void getCinemasEx(int taskId, CinemaListRequestMo request, MtopResultListener<List<CinemaMo>> listener);
    public abstract void getAllCityCinemasEx(int taskId, CinemaListRequestMo request, MtopResultListener<CitiesMo> listener);
    /**
     * Results come grouped as DateCinemasMo entries; this is the only call here declaring
     * IllegalArgumentException.
     */
    public abstract void getCinemaListByFilmId(int taskId, CinemaListByFilmIdRequestMo request, MtopResultListener<List<DateCinemasMo>> listener) throws IllegalArgumentException;
}
