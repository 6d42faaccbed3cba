/*
 * Builds the seat-related remote calls: loading a schedule's seat map, locking and unlocking
 * seats, fetching the buy-level limit for a cinema, and fetching sold-seat themes for a film. Each
 * method follows the same steps. It gets a Shawshank from the inherited prepareShawshank using the
 * caller's classKey and fills a fresh request object from the arguments. It then wraps that
 * request with its response class, a BaseTaskInt task id and the caller's listener in a
 * BaseShawshankTempleService, and hands the wrapper to asyncRequest. No method returns a value,
 * and results reach the caller only through the listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.biz.request.GetBuyLevelLimitRequest;
import com.quanonix.ticket.biz.request.GetSeatsRequest;
import com.quanonix.ticket.biz.request.GetSoldSeatThemeRequest;
import com.quanonix.ticket.biz.request.LockSeatRequest;
import com.quanonix.ticket.biz.request.UnLockSeatsRequest;
import com.quanonix.ticket.biz.response.GetBuyLevelLimitResponse;
import com.quanonix.ticket.biz.response.GetSoldSeatThemeResponse;
import com.quanonix.ticket.biz.response.LockSeatResponse;
import com.quanonix.ticket.biz.response.SeatMapResponse;
import com.quanonix.ticket.biz.response.UnLockSeatResponse;
import com.quanonix.ticket.biz.service.SeatService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class SeatServiceImpl extends SeatService {

	@Override
	public void getSeats(int classKey, String cinemaId, String hallId,
                         String scheduleId, String scheduleKey,
			MtopResultListener<SeatMapMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		GetSeatsRequest getSeatsRequestMo = new GetSeatsRequest();
		// The cinemaId argument goes into the request's cinemaLinkId field, the same field the
		// other seat calls fill from their cinemaLinkId parameter.
		getSeatsRequestMo.cinemaLinkId = cinemaId;
		getSeatsRequestMo.scheduleId = scheduleId;
		getSeatsRequestMo.hallId = hallId;
        getSeatsRequestMo.scheduleKey = scheduleKey;
		// The response type is passed as a Class token because generic type arguments are erased
		// at runtime; the true flag is passed unchanged, as in every call in this class.
		BaseShawshankTempleService<SeatMapResponse, SeatMapMo> shawshankRequest = new BaseShawshankTempleService<SeatMapResponse, SeatMapMo>(
                getSeatsRequestMo, SeatMapResponse.class, true, BaseTaskInt.LOAD_SEAT, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	/**
	 * 锁座
	 *
	 * @param listener 结果接口
	 */
	@Override
	public void lockSeat(int classKey, String cinemaLinkId, String scheduleId, String seatIds, String scheduleKey,
			MtopResultListener<LockSeatsMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		LockSeatRequest lockSeatRequestMo = new LockSeatRequest();
		lockSeatRequestMo.cinemaLinkId = cinemaLinkId;
		lockSeatRequestMo.scheduleId = scheduleId;
		// seatIds is a single string copied through as given, with no splitting, counting or
		// checking of the seats here, and null arguments are not checked either.
		lockSeatRequestMo.seatIds = seatIds;
        lockSeatRequestMo.scheduleKey = scheduleKey;

		BaseShawshankTempleService<LockSeatResponse, LockSeatsMo> shawshankRequest = new BaseShawshankTempleService<LockSeatResponse, LockSeatsMo>(
                lockSeatRequestMo, LockSeatResponse.class, true, BaseTaskInt.LOCK_SEAT,
                listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	/**
	 * 取消加锁
	 */
	@Override
	public void unlockSeat(int classKey, String cinemaLinkId, String lockOrderId,
			MtopResultListener<BaseMo> listener) {
		// Unlocking is keyed by the cinema and the lockOrderId, not by seat ids, so the caller
		// needs the lock order id to release seats.
		Shawshank shawshank = this.prepareShawshank(classKey);
		UnLockSeatsRequest unLockSeatsRequestMo = new UnLockSeatsRequest();
		unLockSeatsRequestMo.cinemaLinkId = cinemaLinkId;
		unLockSeatsRequestMo.lockOrderId = lockOrderId;

		// The listener is typed to the plain BaseMo rather than a seat-specific model.
		BaseShawshankTempleService<UnLockSeatResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<UnLockSeatResponse, BaseMo>(
				unLockSeatsRequestMo, UnLockSeatResponse.class, true, BaseTaskInt.UNLOCKSEAT, listener);
		shawshank.asyncRequest(shawshankRequest);

	}

	/**
	 * 获取选座限制
	 */
	@Override
	public void getBuyLevelLimit(int classKey, String cinemaLinkId, MtopResultListener<BuyLevelLimitMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		GetBuyLevelLimitRequest buyLevelLimitRequest = new GetBuyLevelLimitRequest();
		// Only the cinema is sent, so the limit is requested per cinema, independent of schedule
		// or seats.
		buyLevelLimitRequest.cinemaLinkId = cinemaLinkId;

		BaseShawshankTempleService<GetBuyLevelLimitResponse, BuyLevelLimitMo> shawshankRequest = new BaseShawshankTempleService<GetBuyLevelLimitResponse, BuyLevelLimitMo>(
				buyLevelLimitRequest, GetBuyLevelLimitResponse.class, true, BaseTaskInt.BUY_LEVEL_LIMIT,
				listener);
		shawshank.asyncRequest(shawshankRequest);
	}

	/**
	 * 获取定制座位
	 */
	@Override
	public void getSoldSeatTheme(int classKey, String filmId, MtopResultListener<SoldSeatThemeMo> listener) {
		Shawshank shawshank = this.prepareShawshank(classKey);
		GetSoldSeatThemeRequest getSoldSeatThemeRequest = new GetSoldSeatThemeRequest();
		// Sold-seat themes are requested by film alone, without cinema or schedule.
		getSoldSeatThemeRequest.filmId = filmId;

		BaseShawshankTempleService<GetSoldSeatThemeResponse, SoldSeatThemeMo> shawshankRequest = new BaseShawshankTempleService<GetSoldSeatThemeResponse, SoldSeatThemeMo>(
				getSoldSeatThemeRequest, GetSoldSeatThemeResponse.class, true,
				BaseTaskInt.SOLD_SEAT_THEME, listener);
		shawshank.asyncRequest(shawshankRequest);
	}

}
