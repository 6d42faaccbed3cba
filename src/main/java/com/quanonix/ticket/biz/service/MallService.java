/*
 * Declares one abstract mall-info query for a city and a cinema, reporting a MallInfoMo to its
 * listener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class MallService extends ShawshankService {

    public abstract void getMallInfo(int taskId, String cityCode, String cinemaLinkId, MtopResultListener<MallInfoMo> listener);

}
