/*
 * Shows one article catalog as a paged, two-column list loaded through DiscoveryService. The
 * constructor picks the catalog from the intent request and starts the first loadMore. Each
 * response goes to handleResult, which records the server's page numbers, turns articles into
 * ArticleExPair rows and switches load-more on or off. Tapping a row comes back through
 * articleClicked and opens the detail screen, and destroy cancels requests tagged with this
 * object's hashCode.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.NewArticleListRequest;
import com.quanonix.ticket.app.presenter.extras.request.NewArticleListRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.biz.request.GetArticlesRequest;
import com.quanonix.ticket.biz.service.DiscoveryService;
import com.quanonix.ticket.biz.service.impl.DiscoveryServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class NewArticleListVM extends BaseVMModel implements ArticleExPair.ArticleClicked {


    CommonHeaderView headerView;
    ArticlesVo articlesVo;
    /**
     * This paging state is copied from the last non-empty response. page stays 0 until the first
     * such response, and totalPage then bounds load-more.
     */
    long total, totalPage;
    int page = 0, pageSize = 20;
    public List<ArticleExPair> articles = new ObservableArrayList<>();
    public ItemView listItem = ItemView.of(BR.item, R.layout.article_tab_list_item_two_column);
    public RefreshVM refresh = new RefreshVM();
    boolean pullEnabled;
    public CommentListView.CommentListViewListener loadMore = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            loadMore();
        }
    };

    DiscoveryService discovery;
    ArticleCatalogVO catalog;

    public NewArticleListVM(Activity context) {
        super(context);
        NewArticleListRequest request = NewArticleListRequestIBuilder.getSmart(context.getIntent());
        // catalog supplies both the header title and the type sent with every request.
        catalog = ArticleCatalogVO.getCat(request.articleType);
        discovery = (DiscoveryService) ShawshankServiceManager.getSafeShawshankService(
                DiscoveryService.class.getName(),
                DiscoveryServiceImpl.class.getName());
        headerView = new CommonHeaderView(
                View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                catalog.name);
        refresh.setErrMsg(TicketApplication.getStr(R.string.system_error_tips));

        // The first page is requested as soon as the VM is built.
        loadMore();
    }


    public void clickArticle(ArticleExVo article) {

        SmartTargets.toNewArticleDetailActivityATarget()
                .params(ArticleDetailRequestIBuilder.newBuilder()
                        .articleId(article.getId())
                        .thumbUrl(article.getTitleImg()))
                .go(activity);

    }

    @Bindable
    public boolean isPullEnabled() {
        return pullEnabled;
    }

    void setPullEnabled(boolean pullEnabled) {
        if (this.pullEnabled != pullEnabled) {
            this.pullEnabled = pullEnabled;
            notifyPropertyChanged(BR.pullEnabled);
        }
    }

    public CommonHeaderView getHeaderVm() {
        return headerView;
    }

    /***

     *  处理网络请求结果
     *
     ***/
    void handleResult(final ArticlesMo articlesMo) {
        if (articlesMo != null && articlesMo.articleDetails != null && !articlesMo.articleDetails.isEmpty()) {
            refresh.setRefreshViewShow(false);
            // page takes the server's current page number, and the next loadMore asks for page +
            // 1.
            this.page = articlesMo.currentPage;
            total = articlesMo.totalCount;
            totalPage = articlesMo.totalPage;
            this.articlesVo = new ArticlesVo(articlesMo);
            final List<ArticleExPair> newPairs = ArticleExPair.makePairs(articlesVo.getArticles());
            for (ArticleExPair pair :
                    newPairs) {
                // Each pair reports clicks back to this VM through articleClicked.
                pair.clicked = this;
            }
            // Only pages after the first are appended; page 0 or 1 replaces the list, so reloading
            // the first page does not duplicate rows.
            if (page > 1) {
                articles.addAll(newPairs);
            } else {
                articles.clear();
                articles.addAll(newPairs);
            }

        } else {
            // A null or empty response shows the refresh view only when nothing has loaded yet; an
            // empty later page keeps the current rows.
            if (page == 0) {
                refresh.setRefreshViewShow(true);
            }
        }
        // Load-more stays on while pages remain: page 2 of totalPage 5 keeps it on, and page 5
        // turns it off. Before any data both values are 0, so it is off.
        if (page >= totalPage) {
            setPullEnabled(false);
        } else {
            setPullEnabled(true);
        }
    }

    /**
     * Loads the next page; a cache hit is handled like a successful load.
     */
    public void loadMore() {
        // Before any data the request uses index 0. After a response reporting current page 1 it
        // asks for 2, so the server's numbering decides which page comes next.
        int pageIndex = 0;
        if (page > 0) {
            pageIndex = page + 1;
        }

        GetArticlesRequest request = discovery.buildArticlesRequest(
                AppPrefsSPBuilder.currentCinema().getCinemaLinkId(),
                AppPrefsSPBuilder.selectCityCode(),
                catalog.type,
                pageIndex,
                pageSize
        );
        // The hashCode tag lets destroy cancel this request through discovery.cancel.
        discovery.getArticles(
                hashCode(),
                request,
                new MtopResultListener<ArticlesMo>() {
                    @Override
                    public void onPreExecute() {
                        DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.loading_articles), false);
                    }

                    @Override
                    public void hitCache(boolean isHit, ArticlesMo articlesMo) {
                        // A cache hit goes through onSuccess, so the loading dialog is dismissed
                        // and the list is updated the same way as after a network load.
                        if (isHit) {
                            onSuccess(articlesMo);
                        }
                    }

                    @Override
                    public void onSuccess(ArticlesMo articlesMo) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        handleResult(articlesMo);
                    }

                    @Override
                    public void onFail(int resultStatus, int bizCode, String msg) {
                        DialogManager.getInstance().cancellLoadingDialog();
                        // After a page has loaded, a failure only dismisses the dialog; only a
                        // failing first load disables paging and shows the error state.
                        if (page <= 0) {
                            setPullEnabled(false);
                            VMUtil.failLoad(refresh, TicketApplication.getStr(R.string.system_error_tips), true, true, R.mipmap.net_work_error);
                        }
                    }
                }
        );

    }

    @Override
    public void articleClicked(ArticleExVo article) {
        clickArticle(article);
    }

    @Override
    public void destroy() {
        super.destroy();
        discovery.cancel(hashCode());
    }
}
