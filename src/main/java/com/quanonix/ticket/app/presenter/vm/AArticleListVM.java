/*
 * Loads the newest-articles list for the current cinema and selected city and exposes it to data
 * binding. The constructor sets up the header, builds an adapter module whose list starts empty,
 * creates one shared result listener and then sends the first request. That listener toggles
 * showLoading and either fills the module's list with ArticleVo objects or routes an error or
 * empty state to refreshVM. Tapping an item opens the article detail screen for it, and destroy
 * cancels outstanding requests tagged with this instance's hash code.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.util.SparseArray;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.mvvm.adapter.listener.OnClickListener;
import com.quanonix.mvvm.adapter.module.AdapterModule;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.biz.model.DiscoveryInfoMo;
import com.quanonix.ticket.biz.request.GetDiscoveryInfoRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class AArticleListVM extends BaseVMModel {
    public CommonHeaderContract.View headerVm;
    /**
     * Tag for every request sent from this instance; destroy passes the same value to cancel, so
     * only this view model's requests are cancelled.
     */
    private int classKey = hashCode();
    public ObservableField<AdapterModule<ArticleVo>> articleVoListAdapterModule = new ObservableField<>();

    private DiscoveryService discoveryService;

    public ObservableBoolean showLoading = new ObservableBoolean();
    public ObservableField<String> message = new ObservableField<>();
    public RefreshVM refreshVM = new RefreshVM();

    private CinemaVo cinemaVo;
    private MtopDefaultLResultListener<DiscoveryInfoMo> listener;

    /**
     * Order matters: the service, cinema and listener must all exist before loadArticles runs, and
     * the adapter module must be set before a response reaches displayArticles. The cinema is read
     * once here, so later cinema changes are not picked up by reloads.
     */
    public AArticleListVM() {
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(),
                DiscoveryServiceImpl.class.getName());
        cinemaVo = AppPrefsSPBuilder.currentCinema();
        initHeader();
        initAdapterModule();
        initListener();
        loadArticles();
    }

    private void initHeader() {
        headerVm = new CommonHeaderView();
        headerVm.setLeftVisibility(View.VISIBLE);
        headerVm.setRightVisibility(View.GONE);
        headerVm.setLeftLabel(TicketApplication.getStr(R.string.iconf_xiangzuojiantou));
        headerVm.setTitle(TicketApplication.getStr(R.string.articles_newest));
    }

    private void initAdapterModule() {
        // The module's list starts empty and is filled in place by displayArticles; the BR ids
        // name the binding variables that receive each item and its position.
        AdapterModule<ArticleVo> articleVoAdapterModule = new AdapterModule<>(null, BR.article, BR.articlePosition);
        articleVoAdapterModule.setListeners(getArticleItemClick());
        articleVoListAdapterModule.set(articleVoAdapterModule);
    }

    private SparseArray<OnClickListener> getArticleItemClick() {
        SparseArray<OnClickListener> articleItemClick = new SparseArray<>();
        OnClickListener onClickListener = new OnClickListener() {
            @Override
            public void onClick(int position) {
                gotoArticleIntro(position);
            }
        };
        // The listener is stored under the BR.onArticleItemClick id, which the item layout uses to
        // find it.
        articleItemClick.append(BR.onArticleItemClick, onClickListener);
        return articleItemClick;
    }

    private void gotoArticleIntro(int position) {
        // A click is ignored when the position is outside the current list or the item has no
        // article id; with 3 items, position 3 fails the size check and nothing opens.
        if (articleVoListAdapterModule.get().list.size() > position && articleVoListAdapterModule.get().list.get(position).getArticleId() != null) {
            SmartTargets.toArticleDetailActivityATarget().params(ArticleDetailRequestIBuilder.newBuilder().articleVo(articleVoListAdapterModule.get().list.get(position))).go(activity);
        }
    }

    private void initListener() {

        // One listener is reused by every loadArticles call, so repeated loads share the same
        // loading flag and display path.
        listener = new MtopDefaultLResultListener<DiscoveryInfoMo>() {
            @Override
            public void onPreExecute() {
                super.onPreExecute();
                showLoading.set(true);
            }

            @Override
            public void onSuccess(DiscoveryInfoMo result) {
                super.onSuccess(result);
                showLoading.set(false);
                displayArticles(result);
            }

            @Override
            public void onFail(int resultCode, int errorCode, String errorDesc) {
                super.onFail(resultCode, errorCode, errorDesc);
                showLoading.set(false);
                VMUtil.failLoad(refreshVM, errorDesc, true, true, R.mipmap.net_work_error);
            }
        };
    }

    private void displayArticles(DiscoveryInfoMo result) {
        List<ArticleVo> list = null;
        // A null result or an empty article list shows the no_articles empty state with the
        // empty_data image instead of rows.
        if (result != null && !AndroidUtil.getInstance().isEmpty(result.articles)) {
            refreshVM.setRefreshViewShow(false);
            List<ArticleMo> articles = result.articles;
            list = new ArrayList<ArticleVo>(articles.size());
            for (ArticleMo article : articles) {
                list.add(new ArticleVo(article));
            }
        } else {
            VMUtil.failLoad(refreshVM, TicketApplication.getStr(R.string.no_articles), true, true, R.mipmap.empty_data);
        }
        // The list is cleared in both branches, so an empty response removes rows left by an
        // earlier successful load rather than keeping them.
        articleVoListAdapterModule.get().list.clear();
        if (list != null) {
            articleVoListAdapterModule.get().list.addAll(list);
        }
    }


    /**
     * Public so the view can reload; the request carries the cinema link id, the selected city
     * code and the "ARTICLE" category, and it needs cinemaVo to be non-null.
     */
    public void loadArticles() {
        GetDiscoveryInfoRequest request = new GetDiscoveryInfoRequest(cinemaVo.getCinemaLinkId(),
                AppPrefsSPBuilder.selectCityCode(), "ARTICLE", null);
        discoveryService.getDiscoveryInfo(classKey, request, listener);
    }


    @Override
    public void destroy() {
        super.destroy();
        // Cancelling by classKey stops pending responses from updating this view model after it is
        // destroyed.
        discoveryService.cancel(classKey);
        showLoading.set(false);
    }
}
