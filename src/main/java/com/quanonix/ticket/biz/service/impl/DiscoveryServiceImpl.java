/*
 * Sends discovery-page queries, each as a BaseShawshankTempleService passed to the inherited
 * request(tag, service). The queries are discovery info, article detail, article lists, article
 * info and activity-backed discovery info. Every method takes a caller-built request and chooses
 * only the response class, the task id and the listener's result type. No state is shared, so the
 * calls are independent.
 */
package com.quanonix.ticket.biz.service.impl;

import com.quanonix.ticket.biz.common.BaseTaskInt;
import com.quanonix.ticket.biz.model.ArticleInfoExMo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.model.DiscoveryActivityMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetArticleInfoRequest;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoSupportActivityRequest;
import com.quanonix.ticket.biz.response.DiscoveryInfoResponse;
import com.quanonix.ticket.biz.response.GetArticleDetailResponse;
import com.quanonix.ticket.biz.response.GetArticleInfoResponse;
import com.quanonix.ticket.biz.response.GetArticlesResponse;
import com.quanonix.ticket.biz.response.GetDiscoveryInfoSupportActivityResponse;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class DiscoveryServiceImpl extends DiscoveryService {

	@Override
	public void getDiscoveryInfo(int tag, GetDiscoveryInfoRequest request,
			MtopResultListener<DiscoveryInfoMo> listener) {
			
		// The request is forwarded without change; a null request is passed along, since nothing
		// here checks it.
		request(tag, new BaseShawshankTempleService<DiscoveryInfoResponse, DiscoveryInfoMo>(
                    request, DiscoveryInfoResponse.class, true, BaseTaskInt.GET_DISCOVERY_INFO,
                    listener));
	}

    @Override
    public void getArticleDetail(int tag, GetDiscoveryArticleDetailRequest request,
                                 MtopResultListener<ArticleMo> listener) {
        // Article detail and article info are separate calls. Detail reads its reply through
        // GetArticleDetailResponse into an ArticleMo, and info reads through
        // GetArticleInfoResponse into an ArticleInfoExMo.
        request(tag,new BaseShawshankTempleService<GetArticleDetailResponse,ArticleMo>(
                request,GetArticleDetailResponse.class,true,BaseTaskInt.GET_DISCOVERY_ARTICLE_DETAIL,listener));
    }

    @Override
    public void getArticles(int tag, GetArticlesRequest request,
                            MtopResultListener<ArticlesMo> listener) {
        // The listener receives a single ArticlesMo, not a List of ArticleMo.
        request(tag,new BaseShawshankTempleService<GetArticlesResponse, ArticlesMo>(
                request, GetArticlesResponse.class, true, BaseTaskInt.GET_ARTICLES,
                listener));
    }
    @Override
    public void getArticleInfo(int tag,GetArticleInfoRequest request,MtopResultListener<ArticleInfoExMo> listener){
        // The task id here is the literal 1020, not a BaseTaskInt constant as in the other methods
        // of this file, so changing it means editing this number directly.
        request(tag,new BaseShawshankTempleService<GetArticleInfoResponse,ArticleInfoExMo>(
                request,GetArticleInfoResponse.class,true,1020,listener));
    }

    @Override
    public void getDiscoveyInfoSupportActivity(int tag, GetDiscoveryInfoSupportActivityRequest request,
                                               MtopResultListener<DiscoveryActivityMo> listener) {
        // The method name must match DiscoveryService exactly, as @Override requires. The reply is
        // read through GetDiscoveryInfoSupportActivityResponse into a DiscoveryActivityMo.
        request(tag,new BaseShawshankTempleService<GetDiscoveryInfoSupportActivityResponse,DiscoveryActivityMo>(
                request,GetDiscoveryInfoSupportActivityResponse.class,true,BaseTaskInt.GET_DISCOVERY_INFO_SUPPORT_ACTIVITY,listener));
    }


}
