/*
 * Loads one article detail for the attached view. loadArticle reads the ArticleVo from the intent,
 * obtains DiscoveryService and requests the article by its id, tagged with this presenter's
 * hashCode. The shared listener shows a loading dialog, then shows the article or a failure.
 * detachView cancels with the same tag before detaching.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Context;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.app.presenter.contract.AArticleDetailContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.request.GetDiscoveryArticleDetailRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public class AArticleDetailPresenter extends AArticleDetailContract.Presenter {
    private DiscoveryService service;
    Context ctx;

    public AArticleDetailPresenter(Context ctx) {
        this.ctx = ctx;
    }

    /**
     * Each callback checks isViewAttached because a result can arrive after the view has been
     * detached.
     */
    MtopResultListener<ArticleMo> listener = new MtopResultListener<ArticleMo>() {
        @Override
        public void onPreExecute() {
            if (isViewAttached()) {
                getView().showLoadingDialog();
            }
        }

        @Override
        public void hitCache(boolean isHit, ArticleMo mtopResult) {
            // A cache hit is handled exactly like a fresh success; a miss is ignored here.
            if (isHit) {
                onSuccess(mtopResult);
            }
        }

        @Override
        public void onSuccess(ArticleMo articleMo) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                // A null result is reported as a failure with no message, the same view call
                // onFail makes with a null bizMessage.
                if (articleMo == null) {
                    getView().failed(null);
                } else {
                    getView().showArticle(new ArticleVo(articleMo));
                }
            }
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMessage) {
            if (isViewAttached()) {
                getView().hideLoadingDialog();
                getView().failed(bizMessage);
            }
        }
    };

    @Override
    public void loadArticle(Intent intent) {
        // The extra must be present: without it articleVo is null and getArticleId throws.
        ArticleVo articleVo = (ArticleVo) intent.getSerializableExtra("com.quanonix.data.ARTICLE_VO");
        service = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(),
                DiscoveryServiceImpl.class.getName());
        GetDiscoveryArticleDetailRequest getDiscoveryArticleDetailRequest = new GetDiscoveryArticleDetailRequest();
        getDiscoveryArticleDetailRequest.articleId = articleVo.getArticleId();
        // hashCode() is the request tag that detachView later passes to cancel, so both must use
        // the same value.
        service.getArticleDetail(hashCode(), getDiscoveryArticleDetailRequest, listener);
    }

    @Override
    public void detachView(boolean retainInstance) {
        // service is null if loadArticle never ran, in which case there is no request to cancel.
        if (service != null) {
            service.cancel(hashCode());
        }
        super.detachView(retainInstance);
    }
}
