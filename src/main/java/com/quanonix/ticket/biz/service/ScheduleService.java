/*
 * Declares one call that fetches a ScheduleListMo for a ScheduleListRequestMo. Its
 * IllegalArgumentException is unchecked, so the throws clause does not force callers to catch it.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class ScheduleService extends ShawshankService {
	/**
	 * 获取某个电影在某一天的排期
	 */
	public abstract void getSchedules(int token, ScheduleListRequestMo request, MtopResultListener<ScheduleListMo> listener) throws IllegalArgumentException;
}
