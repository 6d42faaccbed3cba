/*
 * Requests film lists and film details asynchronously through a Shawshank from
 * prepareShawshank(tag). The hot and soon list calls share request and response types. They differ
 * only in the API_NAME each writes onto the request before sending and in their BaseTaskInt id.
 * Detail lookups take a FilmDetailRequestMo and return one FilmSimpleMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.requestMo.FilmDetailRequestMo;
import com.quanonix.ticket.biz.requestMo.FilmSimpleListRequestMo;
import com.quanonix.ticket.biz.response.FilmDetailResponse;
import com.quanonix.ticket.biz.response.FilmSimpleListResponse;
import com.quanonix.ticket.biz.service.FilmService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class FilmServiceImpl extends FilmService {

	@Override
	public void getHotFilmList(int tag, FilmSimpleListRequestMo request,
			MtopResultListener<List<FilmSimpleMo>> listener) throws IllegalArgumentException {
		// API_NAME is written onto the request before the service is created from
		// request.getRequest(). A null request argument throws a NullPointerException at this
		// line, before any Shawshank is prepared.
		request.getRequest().API_NAME = "ykse.film.getHotFilms";
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<FilmSimpleListResponse, List<FilmSimpleMo>> shawshankRequest = new BaseShawshankTempleService<FilmSimpleListResponse, List<FilmSimpleMo>>(
				request.getRequest(), FilmSimpleListResponse.class, true, BaseTaskInt.GET_HOT_FILM_TYPE, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getSoonFilmList(int tag, FilmSimpleListRequestMo request,
			MtopResultListener<List<FilmSimpleMo>> listener) throws IllegalArgumentException {
		// This follows the same flow as getHotFilmList, using the soon-films API name and the
		// GET_COMMING_FILM_TYPE task id.
		request.getRequest().API_NAME = "ykse.film.getSoonFilms";
		Shawshank shawshank = prepareShawshank(tag);
		BaseShawshankTempleService<FilmSimpleListResponse, List<FilmSimpleMo>> shawshankRequest = new BaseShawshankTempleService<FilmSimpleListResponse, List<FilmSimpleMo>>(
				request.getRequest(), FilmSimpleListResponse.class, true, BaseTaskInt.GET_COMMING_FILM_TYPE, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	@Override
	public void getHotFilmDetail(int tag, FilmDetailRequestMo request,
			MtopResultListener<FilmSimpleMo> listener) throws IllegalArgumentException {
		Shawshank shawshank = prepareShawshank(tag);
		// No API name is written here; the detail reply is read by FilmDetailResponse into a
		// single FilmSimpleMo under GET_SCHEDULE_FILM_DETAIL.
		BaseShawshankTempleService<FilmDetailResponse, FilmSimpleMo> shawshankRequest = new BaseShawshankTempleService<FilmDetailResponse, FilmSimpleMo>(
				request.getRequest(), FilmDetailResponse.class, true, BaseTaskInt.GET_SCHEDULE_FILM_DETAIL, listener);
		shawshank.asyncRequest(shawshankRequest);
	}


}
