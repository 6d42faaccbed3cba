/*
 * Builds cinema lookups and sends each one asynchronously through a Shawshank obtained from
 * prepareShawshank(tag). The lookups cover cinemas by city, by film with schedules, extended
 * lists, all-city lists and a single cinema's detail. Methods that take a ...RequestMo unwrap it
 * with getRequest(), while the others build the request from plain ids. Each method pairs the
 * request with a response class and a BaseTaskInt id inside a BaseShawshankTempleService, and the
 * result reaches the caller only through the listener. Calls are independent and share no state.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.biz.request.CinemaDetailRequest;
import com.quanonix.ticket.biz.request.CinemaListRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListByFilmIdRequestMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.response.CinemaDetailResponse;
import com.quanonix.ticket.biz.response.CinemaListByFilmIdResponse;
import com.quanonix.ticket.biz.response.CinemaListResponse;
import com.quanonix.ticket.biz.response.CinemaListResponseEx;
import com.quanonix.ticket.biz.response.GetCitiesResponse;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class CinemaServiceImpl extends CinemaService {

	@Override
	public void getCinemas(int tag, String cityCode, MtopResultListener<CinemaListMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// A new request is made on each call holding only the city code; no other filter is set
		// here.
		CinemaListRequest requset = new CinemaListRequest();
		requset.cityCode = cityCode;
		BaseShawshankTempleService<CinemaListResponse, CinemaListMo> shawshankRequest = new BaseShawshankTempleService<CinemaListResponse, CinemaListMo>(
			requset, CinemaListResponse.class, true, BaseTaskInt.GET_CINEMA_LIST, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getCinemaListByFilmId(int tag, CinemaListByFilmIdRequestMo request,
										   MtopResultListener<List<DateCinemasMo>> listener) throws IllegalArgumentException{
		Shawshank shawshank = prepareShawshank(tag);
		// The Mo wrapper supplies the outgoing request; a null request argument throws a
		// NullPointerException on getRequest() before asyncRequest runs.
		BaseShawshankTempleService<CinemaListByFilmIdResponse, List<DateCinemasMo>> shawshankRequest = new BaseShawshankTempleService<CinemaListByFilmIdResponse, List<DateCinemasMo>>(
				request.getRequest(), CinemaListByFilmIdResponse.class, true, BaseTaskInt.GET_CINEMA_LIST_WITH_SCHEDULE_BY_FILM_ID, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getCinemasEx(int tag, CinemaListRequestMo request, MtopResultListener<List<CinemaMo>> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// This uses the same GET_CINEMA_LIST task id as getCinemas but reads the reply through
		// CinemaListResponseEx into a List of CinemaMo instead of a CinemaListMo, so only the
		// response class and listener type set the two apart.
		BaseShawshankTempleService<CinemaListResponseEx, List<CinemaMo>> shawshankRequest = new BaseShawshankTempleService<CinemaListResponseEx, List<CinemaMo>>(
			request.getRequest(), CinemaListResponseEx.class, true, BaseTaskInt.GET_CINEMA_LIST, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getAllCityCinemasEx(int tag, CinemaListRequestMo request, MtopResultListener<CitiesMo> listener) {
		Shawshank shawshank = prepareShawshank(tag);
		// This takes the same CinemaListRequestMo type as getCinemasEx, but the
		// GET_ALL_CITY_CINEMA_LIST task id and GetCitiesResponse turn the reply into a CitiesMo.
		BaseShawshankTempleService<GetCitiesResponse, CitiesMo> shawshankRequest = new BaseShawshankTempleService<GetCitiesResponse, CitiesMo>(
				request.getRequest(), GetCitiesResponse.class, true, BaseTaskInt.GET_ALL_CITY_CINEMA_LIST, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getCinemaDetail(int tag, String cinemaLinkId,
								MtopResultListener<CinemaDetailMo> listener) {
		// Only cinemaLinkId is set on the detail request; it is the single key this call sends.
		CinemaDetailRequest requset = new CinemaDetailRequest();
		requset.cinemaLinkId = cinemaLinkId;
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<CinemaDetailResponse, CinemaDetailMo> shawshankRequest = new BaseShawshankTempleService<CinemaDetailResponse, CinemaDetailMo>(
				requset, CinemaDetailResponse.class, true, BaseTaskInt.GET_CINEMA_DETAIL, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

}
