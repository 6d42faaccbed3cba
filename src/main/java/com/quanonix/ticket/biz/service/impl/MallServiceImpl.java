/*
 * Looks up mall information for a city and cinema. A GetMallInfoRequest is wrapped together with
 * the MallInfoResponse type, the GET_MALLINFO task constant and the caller's listener, then passed
 * to the inherited request helper along with classKey.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.MallInfoMo;
import com.quanonix.ticket.biz.request.GetMallInfoRequest;
import com.quanonix.ticket.biz.response.MallInfoResponse;
import com.quanonix.ticket.biz.service.MallService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class MallServiceImpl extends MallService {
    /**
     * This uses the inherited request(classKey, ...) helper rather than calling prepareShawshank
     * and asyncRequest directly. cityCode and cinemaLinkId go straight into the request
     * constructor.
     */
    @Override
    public void getMallInfo(int classKey, String cityCode, String cinemaLinkId, MtopResultListener<MallInfoMo> listener) {
        GetMallInfoRequest request = new GetMallInfoRequest(cityCode, cinemaLinkId);
        // The first type argument names the response class passed beside it, and the second must
        // match the listener's MallInfoMo type, so changing one means changing the others.
        BaseShawshankTempleService<MallInfoResponse, MallInfoMo> shawshankRequest = new BaseShawshankTempleService<MallInfoResponse, MallInfoMo>(request, MallInfoResponse.class, true, BaseTaskInt.GET_MALLINFO, listener);
        request(classKey, shawshankRequest);
    }
}
