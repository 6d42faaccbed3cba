/*
 * Turns activity and advertisement queries into BaseShawshankTempleService objects and passes each
 * one to the inherited request(tag, service) call. Each method fills a request object and pairs it
 * with three things: the response class that reads the reply, a BaseTaskInt task id, and the
 * caller's listener, which is typed with the model the reply yields. Nothing is kept between
 * calls, so the methods can be called in any order. Both getAdvertisements overloads end on the
 * same path: the one taking plain fields builds the request and hands it to the one that sends it.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.ActivityDetailRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementRequest;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.response.ActivityDetailResponse;
import com.quanonix.ticket.biz.response.AdsResponse;
import com.quanonix.ticket.biz.response.AdvertisementResponse;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class ActivityServiceImpl extends ActivityService {

    @Override
    public void getActivityDetail(int tag, String activityId, String cinemaLinkId,
                                  MtopResultListener<ActivityDetailMo> mtopResultListener) {
        // A new request is made on each call with both ids copied onto it; null ids are passed
        // along as they are, since nothing here checks them.
        ActivityDetailRequest req = new ActivityDetailRequest();
        req.activityId = activityId;
        req.cinemaLinkId = cinemaLinkId;
        BaseShawshankTempleService<ActivityDetailResponse, ActivityDetailMo> service =
                new BaseShawshankTempleService<ActivityDetailResponse, ActivityDetailMo>(req,
                        ActivityDetailResponse.class, true, BaseTaskInt.GET_ACTIVITY_DETAIL, mtopResultListener);
        request(tag, service);

    }
    @Override
    public void getAdvertisement(int tag, MtopResultListener<AdvertisementMo> mtopResultListener)
            throws IllegalArgumentException {
        // No argument shapes this query: a new, unfilled GetAdvertisementRequest is sent each
        // time, so the call carries no caller-supplied fields.
        BaseShawshankTempleService<AdvertisementResponse, AdvertisementMo> service =
                new BaseShawshankTempleService<AdvertisementResponse, AdvertisementMo>(
                        new GetAdvertisementRequest(), AdvertisementResponse.class, true, BaseTaskInt.GET_ADVERTISEMENT,
                        mtopResultListener);
        request(tag, service);
    }


    @Override
    public void getAdvertisements(int tag, String cityCode, String type,
            MtopResultListener<List<AdvertisementMo>> listener) {
        // The plain arguments are mapped onto request fields, with type going to advertType, and
        // the work passes to the overload below, so both overloads use the GET_ADVERTISEMENTS task
        // id.
        GetAdvertisementsRequest request = new GetAdvertisementsRequest();
        request.cityCode = cityCode;
        request.advertType = type;
        getAdvertisements(tag, request, listener);
    }

    @Override
    public void getAdvertisements(int tag, GetAdvertisementsRequest request,
            MtopResultListener<List<AdvertisementMo>> listener) {
        // Callers that already hold a filled GetAdvertisementsRequest use this overload; the reply
        // is read through AdsResponse into a List of AdvertisementMo.
        request(tag, new BaseShawshankTempleService<AdsResponse, List<AdvertisementMo>>(
                request, AdsResponse.class, true, BaseTaskInt.GET_ADVERTISEMENTS,
                listener));
    }
}
