/*
 * Fetches the goods for a cinema, schedule and seat selection in one asynchronous Shawshank call,
 * with the GoodsMo result delivered to the listener.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.GoodsMo;
import com.quanonix.ticket.biz.request.GoodsListRequest;
import com.quanonix.ticket.biz.response.GoodsListResponse;
import com.quanonix.ticket.biz.service.GoodListService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class GoodListServiceImpl extends GoodListService {

    @Override
    public void getGoodsByCinemaId(int tag,String cinemaLinkId, String scheduleId,
                                               String seatIds,MtopResultListener<GoodsMo> listener){
        Shawshank shawshank = prepareShawshank(tag);
        // All three ids go onto a new GoodsListRequest as given. seatIds is taken as a single
        // String, and null values pass through unchecked.
        GoodsListRequest posListRequestMo=new GoodsListRequest();
        posListRequestMo.cinemaLinkId=cinemaLinkId;
        posListRequestMo.seatIds=seatIds;
        posListRequestMo.scheduleId=scheduleId;
        // The reply is read through GoodsListResponse under the POS_LIST task id and handed to the
        // listener as one GoodsMo.
        BaseShawshankTempleService<GoodsListResponse, GoodsMo> shawshankRequest = new BaseShawshankTempleService<GoodsListResponse, GoodsMo>(
                posListRequestMo, GoodsListResponse.class, true, BaseTaskInt.POS_LIST, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

}
