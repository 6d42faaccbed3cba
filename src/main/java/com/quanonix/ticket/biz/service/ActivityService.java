package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.ActivityDetailMo;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

/**
 * Activity and advertisement lookups. Every method returns void and delivers its result through
 * the typed MtopResultListener.
 */
public abstract class ActivityService extends ShawshankService {
    public abstract void getActivityDetail(int taskId, String activityId, String cinemaLinkId, MtopResultListener<ActivityDetailMo> listener);
    public abstract void getAdvertisement(int taskId, MtopResultListener<AdvertisementMo> listener);
    /**
     * This overload takes city and type separately, and the next one takes a request object.
     * Both yield an advertisement list.
     */
    public abstract void getAdvertisements(int taskId, String cityCode, String type, MtopResultListener<List<AdvertisementMo>> listener);
    public abstract void getAdvertisements(int taskId, GetAdvertisementsRequest request, MtopResultListener<List<AdvertisementMo>> listener);

}
