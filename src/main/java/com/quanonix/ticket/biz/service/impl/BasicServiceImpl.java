/*
 * Sends app-wide lookups (banners, a media upload, the hot line and the need-control flag) as
 * asynchronous Shawshank requests. Each method first gets a Shawshank from the inherited
 * prepareShawshank(tag). It then wraps a request object, a response class, a BaseTaskInt id and
 * the listener in a BaseShawshankTempleService and passes that to asyncRequest, so results come
 * back only through the listener. No state is held between calls, and only uploadMedia changes the
 * built request before sending it.
 */
package com.quanonix.ticket.biz.service.impl;

import com.prisaro.mcopsdk.mcop.domain.MethodEnum;
import com.prisaro.movie.shawshank.Shawshank;
import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.BannerMo;
import com.quanonix.ticket.biz.model.UploadMediaMo;
import com.quanonix.ticket.biz.request.BannerListRequest;
import com.quanonix.ticket.biz.request.GetHotLineRequest;
import com.quanonix.ticket.biz.request.NeedControlRequest;
import com.quanonix.ticket.biz.requestMo.UploadMediaRequestMo;
import com.quanonix.ticket.biz.response.BannerListResponse;
import com.quanonix.ticket.biz.response.GetHotLineResponse;
import com.quanonix.ticket.biz.response.NeedControlReponse;
import com.quanonix.ticket.biz.response.UploadMediaResponse;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

import java.util.List;

public class BasicServiceImpl extends BasicService {
    @Override
    public void getBannerList(int tag, String cityCode,
                              MtopResultListener<List<BannerMo>> mtopResultListener)
            throws IllegalArgumentException {
        // Only the city code is set on the new banner request; a null cityCode goes through
        // unchecked.
        BannerListRequest requset = new BannerListRequest();
        requset.cityCode = cityCode;
        Shawshank shawshank = prepareShawshank(tag);
        BaseShawshankTempleService<BannerListResponse, List<BannerMo>> shawshankRequest =
                new BaseShawshankTempleService<BannerListResponse, List<BannerMo>>(requset,
                        BannerListResponse.class, true, BaseTaskInt.GET_BANNER_LIST, mtopResultListener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void uploadMedia(int tag, UploadMediaRequestMo uploadMediaRequestMo,
                            MtopResultListener<UploadMediaMo> mtopResultListener) {
        // The caller's UploadMediaRequestMo supplies the outgoing request through getRequest(); a
        // null argument fails with a NullPointerException before anything is sent.
        Shawshank shawshank = prepareShawshank(tag);
        BaseShawshankTempleService<UploadMediaResponse, UploadMediaMo> shawshankRequest =
                new BaseShawshankTempleService<UploadMediaResponse, UploadMediaMo>(
                        uploadMediaRequestMo.getRequest(), UploadMediaResponse.class, true, BaseTaskInt.UPLOAD_MEDIA,
                        mtopResultListener);
        // The method is switched to POST after construction and before asyncRequest, so the
        // request leaves with that method; the other requests in this file keep whatever method
        // the constructor gives them.
        shawshankRequest.method = MethodEnum.POST;
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void getHotLine(int tag, MtopResultListener<String> mtopResultListener) {
        Shawshank shawshank = prepareShawshank(tag);
        // The hot line and need-control calls take no caller input. Each sends a new, unfilled
        // request and differs from the other only in response class, task id and the listener's
        // result type (String here, Boolean below).
        GetHotLineRequest requset = new GetHotLineRequest();
        BaseShawshankTempleService<GetHotLineResponse, String> shawshankRequest =
                new BaseShawshankTempleService<GetHotLineResponse, String>(requset,
                        GetHotLineResponse.class, true, BaseTaskInt.GET_HOT_LINE, mtopResultListener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void needControl(int tag, MtopResultListener<Boolean> mtopResultListener) {
        // The reply is read through NeedControlReponse and handed to the listener as a Boolean.
        Shawshank shawshank = prepareShawshank(tag);
        NeedControlRequest requset = new NeedControlRequest();
        BaseShawshankTempleService<NeedControlReponse, Boolean> shawshankRequest =
                new BaseShawshankTempleService<NeedControlReponse, Boolean>(requset,
                        NeedControlReponse.class, true, BaseTaskInt.IS_NEED_CONTROL, mtopResultListener);
        shawshank.asyncRequest(shawshankRequest);
    }
}
