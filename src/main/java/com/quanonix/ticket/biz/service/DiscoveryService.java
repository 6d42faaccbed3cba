/*
 * Pairs concrete request builders with abstract fetches for discovery content. Each build method
 * copies its arguments into a new request object, and the matching abstract call takes that object
 * together with a taskId and a listener. Subclasses implement only the fetches; the builders use
 * no instance state. getDiscoveyInfoSupportActivity has no builder, so its callers fill
 * GetDiscoveryInfoSupportActivityRequest themselves.
 */
package com.quanonix.ticket.biz.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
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
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class DiscoveryService extends ShawshankService {
    public DiscoveryService() {
    }

    /**
     * Feeds getDiscoveryInfo. maxSize is a String here, unlike the int pageSize in
     * buildArticlesRequest, and no argument is checked or defaulted.
     */
    public GetDiscoveryInfoRequest buildDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String module, String maxSize) {
        GetDiscoveryInfoRequest getDiscoveryInfoRequest = new GetDiscoveryInfoRequest();
        getDiscoveryInfoRequest.cinemaLinkId = cinemaLinkId;
        getDiscoveryInfoRequest.cityCode = cityCode;
        getDiscoveryInfoRequest.module = module;
        getDiscoveryInfoRequest.maxSize = maxSize;
        return getDiscoveryInfoRequest;
    }

    public abstract void getDiscoveryInfo(int taskId, GetDiscoveryInfoRequest request, MtopResultListener<DiscoveryInfoMo> listener);

    /**
     * Feeds getArticleDetail and stores the id in articleId.
     */
    public GetDiscoveryArticleDetailRequest buildDiscoveryArticleDetailRequest(String id) {
        GetDiscoveryArticleDetailRequest getDiscoveryArticleDetailRequest = new GetDiscoveryArticleDetailRequest();
        getDiscoveryArticleDetailRequest.articleId = id;
        return getDiscoveryArticleDetailRequest;
    }

    public abstract void getArticleDetail(int taskId, GetDiscoveryArticleDetailRequest request, MtopResultListener<ArticleMo> listener);

    /**
     * Feeds getArticles; currentPage and pageSize are copied as given, with no bounds check.
     */
    public GetArticlesRequest buildArticlesRequest(String cinemaLinkId, String cityCode, String type, int currentPage, int pageSize) {
        GetArticlesRequest getArticlesRequest = new GetArticlesRequest();
        getArticlesRequest.cinemaLinkId = cinemaLinkId;
        getArticlesRequest.cityCode = cityCode;
        getArticlesRequest.type = type;
        getArticlesRequest.currentPage = currentPage;
        getArticlesRequest.pageSize = pageSize;
        return getArticlesRequest;
    }

    public abstract void getArticles(int taskId, GetArticlesRequest request, MtopResultListener<ArticlesMo> listener);

    /**
     * Feeds getArticleInfo and stores the id in the request's id field, not in articleId.
     */
    public GetArticleInfoRequest buildArticleInfoRequest(String id) {
        GetArticleInfoRequest articleInfoRequest = new GetArticleInfoRequest();
        articleInfoRequest.id = id;
        return articleInfoRequest;
    }

    public abstract void getArticleInfo(int taskId, GetArticleInfoRequest request, MtopResultListener<ArticleInfoExMo> listener);

    public abstract void getDiscoveyInfoSupportActivity(int taskId, GetDiscoveryInfoSupportActivityRequest request, MtopResultListener<DiscoveryActivityMo> listener);
}
