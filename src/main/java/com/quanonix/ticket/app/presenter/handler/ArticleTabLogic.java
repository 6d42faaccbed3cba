/*
 * Drives an article tab. Once a current cinema is stored, it loads an advertisement banner and a
 * paged article list through two services and pushes the results into the attached view. start,
 * onTabSelect and onActivityResult all lead to loadBanner plus loadList; loadList resets paging
 * and calls load, while the view's load-more listener calls load directly for the next page. The
 * fields page, totalPage, total and loaded carry state between responses. Each request is tagged
 * with this object's hashCode so cancelRequest can drop it. setView must be called before any
 * response arrives, because every callback writes to view.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Activity;
import android.content.Intent;
import android.databinding.BaseObservable;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.BaseFragment;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.NewArticleListRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewSelectCinemaActivity;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class ArticleTabLogic extends BaseObservable implements ArticleTabContract.Logic{
    /**
     * Request code for the cinema picker started by selectCinema; onActivityResult checks only the
     * result code, not this value.
     */
    static final int REQ_CODE = 123;
    Activity activity;
    BaseFragment fragment;
    ArticleTabContract.View view;

    /**
     * Catalog whose type filters the list; loadList(null) clears it, and the request then keeps
     * the type the service built.
     */
    ArticleCatalogVO current;
    ArticlesVo articles;

    /**
     * Set at the start of every loadList and cleared by any failed load, so onTabSelect reloads
     * only when no list has been requested yet or the last request failed.
     */
    boolean loaded;

    /**
     * Last page number reported by the server; 0 means nothing has loaded yet, so the next request
     * asks for page 0.
     */
    int page = 0;
    int pageSize = 20;
    long totalPage;
    long total;

    ActivityService actService;
    DiscoveryService discoveryService;

    public ArticleTabLogic(Activity activity, BaseFragment fragment){
        this.activity = activity;
        this.fragment = fragment;

        actService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(),ActivityServiceImpl.class.getName());
        discoveryService = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(DiscoveryService.class.getName(),DiscoveryServiceImpl.class.getName());
    }

    @Override
    public void setView(ArticleTabContract.View view){
        this.view = view;
    }

    @Override
    public void clickBanner(AdVo ad) {

    }

    @Override
    public void clickCatelog(final ArticleCatalogVO catelog) {
        SmartTargets.toNewArticleListActivityATarget().params(NewArticleListRequestIBuilder.newBuilder().articleType(catelog.type)).go(activity);
    }

    /**
     * Load-more keeps the current catalog and paging state and fetches the following page, unlike
     * loadList, which starts over.
     */
    CommentListView.CommentListViewListener loadMore = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            load();
        }
    };


    @Override
    public void clickArticle(final ArticleExVo article) {
        SmartTargets.toNewArticleDetailActivityATarget().params(ArticleDetailRequestIBuilder.newBuilder().articleId(article.getId()).thumbUrl(article.getTitleImg())).go(activity);
    }

    @Override
    public void onTabSelect() {
        CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
        if(cvo == null){
            // Without a stored cinema this opens the picker with startActivity, so no result
            // reaches onActivityResult; the list loads on a later call once a cinema exists.
            activity.startActivity(new Intent(activity, NewSelectCinemaActivity.class));
        } else {
            if(!loaded){
                loadBanner();
                loadList(null);
            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result refreshes the tab: the header label is updated from the view, then the
        // banner and list reload from the first page with no catalog.
        if(resultCode == Activity.RESULT_OK) {
            view.getHeaderVm().setLeftLabel(view.getCinemaLabel());
            loadBanner();
            loadList(null);
        }
    }

    @Override
    public void selectCinema() {
        activity.startActivityForResult(new Intent(activity, NewSelectCinemaActivity.class), REQ_CODE);
    }

    @Override
    public CommentListView.CommentListViewListener getLoadMoreListener() {
        return loadMore;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void cancelRequest() {
        // Passes this object's hashCode, the tag used by both loadBanner and load, to each
        // service's cancel.
        actService.cancel(hashCode());
        discoveryService.cancel(hashCode());
    }

    /**
     * Unlike onTabSelect, this ignores loaded and reloads whenever a cinema is stored; without a
     * cinema it does nothing.
     */
    @Override
    public void start() {
        CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
        if(cvo != null){
            loadBanner();
            loadList(null);
        }
    }

    void loadBanner(){
        String cityCode = AppPrefsSPBuilder.selectCityCode();
        // The banner is requested for the selected city under the position key "APP_BANNER",
        // without regard to the cinema.
        actService.getAdvertisements(hashCode(), cityCode, "APP_BANNER", new MtopResultListener<List<AdvertisementMo>>() {
            @Override
            public void onPreExecute() {

            }

            @Override
            public void hitCache(boolean hit, List<AdvertisementMo> advertisementMos) {
                // A cache hit is shown through the same path as a fresh result; a miss does
                // nothing here.
                if(hit){
                    onSuccess(advertisementMos);
                }
            }

            @Override
            public void onSuccess(List<AdvertisementMo> advertisementMos) {
                // A null or empty list hides the banner the same way a failure does.
                if(advertisementMos != null && advertisementMos.size() > 0){
                    final List<AdVo> ads = new ArrayList<AdVo>();

                    // Observable.from emits the list synchronously on subscribe, so ads is
                    // complete before setBanners runs.
                    Observable.from(advertisementMos).subscribe(new Action1<AdvertisementMo>() {
                        @Override
                        public void call(AdvertisementMo advertisementMo) {
                            ads.add(new AdVo(advertisementMo));
                        }
                    });

                    view.setBanners(ads);

                } else {
                    view.setBannerView(null);
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                view.setBannerView(null);
            }
        });
    }

    void load() {
        // On the first load page is 0, so page 0 is requested; if the reply reports currentPage 3,
        // the next load asks for page 4.
        int requestPage = page > 0 ? page + 1 : 0;
        // A current cinema must be stored, because its link id is read here without a null check;
        // the load-more path does not check it first.
        GetArticlesRequest req = discoveryService.buildArticlesRequest(AppPrefsSPBuilder.currentCinema().getCinemaLinkId(), AppPrefsSPBuilder.selectCityCode(), "0", requestPage, pageSize);
        if(current != null){
            req.type = current.type;
        }
        discoveryService.getArticles(this.hashCode(), req, new MtopResultListener<ArticlesMo>() {
            @Override
            public void onPreExecute() {
                // The loading dialog appears only while this tab's fragment is selected, but both
                // result callbacks dismiss it either way.
                if (fragment.isSelected()) {
                    DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.loading_articles), false);
                }
            }

            @Override
            public void hitCache(boolean hit, ArticlesMo articles) {
                if(hit){
                    onSuccess(articles);
                }
            }

            @Override
            public void onSuccess(ArticlesMo articles) {
                DialogManager.getInstance().cancellLoadingDialog();
                // A null result on the first page disables pulling and shows the refresh view; on
                // later pages it leaves the list and paging state unchanged.
                if (articles == null) {
                    if (page <= 0) {
                        view.setPullEnabled(false);
                        view.getRefresh().setRefreshViewShow(true);
                    }
                } else {
                    view.getRefresh().setRefreshViewShow(false);
                    // Each response becomes a new ArticlesVo holding only that page, and it
                    // replaces the previous one before being passed to the view.
                    ArticleTabLogic.this.articles = new ArticlesVo(articles);
                    view.setArticles(ArticleTabLogic.this.articles);
                    page = articles.currentPage;
                    total = articles.totalCount;
                    totalPage = articles.totalPage;
                    // Load-more stays enabled while pages remain: currentPage 3 of totalPage 5
                    // enables it, and 5 of 5 disables it.
                    if(page < totalPage){
                        view.setPullEnabled(true);
                    }else{
                        view.setPullEnabled(false);
                    }
                }
            }

            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                DialogManager.getInstance().cancellLoadingDialog();
                // Any failure clears the view's list and resets loaded, but pulling is disabled
                // and the refresh view shown only on the first page.
                view.setArticles(null);
                articles = null;
                loaded = false;
                if (page <= 0) {
                    view.setPullEnabled(false);
                    view.getRefresh().setRefreshViewShow(true);
                }
            }
        });
    }

    void loadList(ArticleCatalogVO catalog) {
        // The tab is marked loaded before the request starts, so onTabSelect calls during the
        // request do not start another one.
        loaded = true;
        current = catalog;
        page = 0;
        total = 0;
        totalPage = 0;

        load();
    }

    @Override
    public void articleClicked(final ArticleExVo article) {
        clickArticle(article);
    }
}
