/*
 * Fetches a schedule list asynchronously for the request the caller built and delivers a
 * ScheduleListMo to the listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.biz.requestMo.ScheduleListRequestMo;
import com.quanonix.ticket.biz.response.ScheduleListResponse;
import com.quanonix.ticket.biz.service.ScheduleService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class ScheduleServiceImpl extends ScheduleService {
    /**
     * Follows the prepareShawshank, template-wrap, asyncRequest sequence. The declared
     * IllegalArgumentException is unchecked, and a null request fails at getRequest() with a
     * NullPointerException before asyncRequest is reached.
     */
    @Override
    public void getSchedules(int classKey, ScheduleListRequestMo request, MtopResultListener<ScheduleListMo> listener) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<ScheduleListResponse, ScheduleListMo> shawshankRequest = new BaseShawshankTempleService<ScheduleListResponse, ScheduleListMo>(
                request.getRequest(), ScheduleListResponse.class, true, BaseTaskInt.GET_SCHEDULE_LIST, listener);
        shawshank.asyncRequest(shawshankRequest);
    }
}
