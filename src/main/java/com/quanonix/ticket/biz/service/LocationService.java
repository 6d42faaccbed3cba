/*
 * Declares one abstract city-list query that takes only a taskId and a listener and may throw
 * IllegalArgumentException.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class LocationService extends ShawshankService {
    public abstract void getCities(int taskId, MtopResultListener<CitiesMo> listener) throws IllegalArgumentException;
}
