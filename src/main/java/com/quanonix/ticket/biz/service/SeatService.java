package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * getSeats and lockSeat both take the cinema and then another id. Both are Strings, so swapping
 * them still compiles. Every call returns void, and results arrive only through the listener.
 */
public abstract class SeatService extends ShawshankService {
	/**
	 * 查询座位图
	 */
	public abstract void getSeats(int token, String cinemaId, String hallId, String scheduleId, String scheduleKey, MtopResultListener<SeatMapMo> listener);

	/**
	 * 获取座位主题色
	 */
	public abstract void getSoldSeatTheme(int token, String filmId, MtopResultListener<SoldSeatThemeMo> listener);

	/**
	 * 获取购买等级限制
	 */
	public abstract void getBuyLevelLimit(int token, String cinemaLinkId, MtopResultListener<BuyLevelLimitMo> listener);

	/**
	 * 锁定选中的座位
	 */
	public abstract void lockSeat(int token, String cinemaLinkId, String scheduleId,
									String seatIds, String scheduleKey, MtopResultListener<LockSeatsMo> listener);

	/**
	 * 解锁已锁座位
	 */
	public abstract void unlockSeat(int token, String cinemaLinkId, String lockOrderId, MtopResultListener<BaseMo> listener);
}
