/*
 * Sends a registration request, built by the caller's RegisterRequsetMo, as one asynchronous call
 * and reports the outcome to the listener as a BaseMo.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequsetMo;
import com.quanonix.ticket.biz.response.RegisterResponse;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class RegisterServiceImpl extends RegisterService {

    /**
     * Gets the Shawshank for classKey, wraps request.getRequest() with RegisterResponse and the
     * REGISTER task id, then dispatches it. request must not be null, because getRequest() is
     * called on it.
     */
    @Override
    public void register(int classKey, RegisterRequsetMo request, MtopResultListener<BaseMo> listener) {

        Shawshank shawshank = prepareShawshank(classKey);
        BaseShawshankTempleService<RegisterResponse, BaseMo> shawshankRequest = new BaseShawshankTempleService<RegisterResponse, BaseMo>(request.getRequest(),
                RegisterResponse.class, true, BaseTaskInt.REGISTER, listener);
        shawshank.asyncRequest(shawshankRequest);
    }
}
