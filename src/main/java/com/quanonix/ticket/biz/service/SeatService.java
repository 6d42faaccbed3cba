package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

/**
 * getSeats and lockSeat both take requestForm and then requestTo. Both are Strings, so swapping
 * them still compiles. Every call returns void, and results arrive only through the listener.
 */
public abstract class SeatService extends ShawshankService {
	/**
	 * 查询座位图
	 */
	public abstract void getSeats(int token, String requestForm, String requestTo, String hallType, String hallShowName, MtopResultListener<SeatMapMo> listener);

	/**
	 * 获取座位主题色
	 */
	public abstract void getSoldSeatTheme(int token, String seatNo, MtopResultListener<SoldSeatThemeMo> listener);

	/**
	 * 获取购买等级限制
	 */
	public abstract void getBuyLevelLimit(int token, String partnerId, MtopResultListener<BuyLevelLimitMo> listener);

	/**
	 * 锁定选中的座位
	 */
	public abstract void lockSeat(int token, String requestForm, String requestTo,
									String seatIds, String seatStrs, MtopResultListener<LockSeatsMo> listener);

	/**
	 * 解锁已锁座位
	 */
	public abstract void unlockSeat(int token, String enterSchedule, String lockId, MtopResultListener<BaseMo> baseMtopListener);
}
