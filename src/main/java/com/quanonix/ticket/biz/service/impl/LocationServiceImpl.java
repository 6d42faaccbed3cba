/*
 * Fetches the city list. getCities gets a Shawshank from the inherited prepareShawshank using the
 * caller's classKey. It wraps an empty GetCitiesRequest in a BaseShawshankTempleService that pairs
 * the CityListResponseEx response type with the CitiesMo model the listener expects, then hands it
 * to asyncRequest.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.request.GetCitiesRequest;
import com.quanonix.ticket.biz.response.CityListResponseEx;
import com.quanonix.ticket.biz.service.LocationService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class LocationServiceImpl extends LocationService {


    @Override
    public void getCities(int classKey, MtopResultListener<CitiesMo> listener) throws IllegalArgumentException {
        Shawshank shawshank = prepareShawshank(classKey);
        // The request gets no fields set, so only classKey and the listener vary between calls.
        GetCitiesRequest request = new GetCitiesRequest();

        BaseShawshankTempleService<CityListResponseEx, CitiesMo> shawshankApiRequest = new BaseShawshankTempleService<CityListResponseEx, CitiesMo>(request, CityListResponseEx.class, true, BaseTaskInt.REQUEST_TYPE_GET_CITIES, listener);
        shawshank.asyncRequest(shawshankApiRequest);
    }
}
