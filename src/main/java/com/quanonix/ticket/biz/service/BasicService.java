/*
 * Declares four abstract calls on ShawshankService: banners for a city, a Boolean control flag, a
 * media upload and a hot-line string. Each takes a taskId and reports its result through a typed
 * MtopResultListener.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public abstract class BasicService extends ShawshankService {
    /**
     * The only call here that declares IllegalArgumentException, so its callers must handle it.
     */
    public abstract void getBannerList(int taskId, String cityCode, MtopResultListener<List<BannerMo>> listener) throws IllegalArgumentException;
    public abstract void needControl(int taskId, MtopResultListener<Boolean> listener);
    public abstract void uploadMedia(int taskId, UploadMediaRequestMo request, MtopResultListener<UploadMediaMo> listener);
    public abstract void getHotLine(int taskId, MtopResultListener<String> listener);
}
