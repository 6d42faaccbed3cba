/*
 * MVVM contract for an article tab with catalogs, a banner carousel and a paged article list. The
 * View takes raw data through setCatalog, setArticles and setBanners. It publishes bindable lists
 * plus the isHasArticles and isHasBanners flags for the layout. Logic extends
 * ArticleExPair.ArticleClicked so list rows can report clicks to it directly. It also handles
 * banner, catalog and cinema selection, tab activation, loading more and activity results. View
 * and Logic are linked through setLogic and setView.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticleExVo;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface ArticleTabContract {

    interface View extends ViewModel, Observable {
        Logic getLogic();

        void setLogic(Logic logic);

        void setCatalog(List<ArticleCatalogVO> catalogs);

        @Bindable
        List<ArticleCatalogVO> getCatalogs();

        /**
         * The input and the bound output have different types. An ArticlesVo goes in here, but
         * getArticles returns List<ArticleExPair>, so the View reshapes the data into rows before
         * the layout reads it.
         */
        void setArticles(ArticlesVo articles);

        @Bindable
        List<ArticleExPair> getArticles();

        @Bindable
        ItemView getListItem();

        void setListView(ListView listView);

        void setBanners(List<AdVo> banners);

        @Bindable
        List<AdVo> getBanners();

        String getCinemaLabel();

        @Bindable
        boolean isHasArticles();

        @Bindable
        boolean isHasBanners();

        CommonHeaderContract.View getHeaderVm();

        RefreshVM getRefresh();

        void setPullEnabled(boolean enable);
        /**
         * Banner page clicks are exposed by the View as a listener for setBannerView's banner,
         * while Logic.clickBanner receives the chosen AdVo.
         */
        BannerView.OnPageClickListener getPageListener();

        @Bindable
        boolean isPullEnabled();

        void setBannerView(BannerView bannerView);
    }

    interface Logic extends ViewLogic, ArticleExPair.ArticleClicked {
        void setView(View view);

        void cancelRequest();

        void onTabSelect();

        void clickBanner(AdVo bannerVo);

        void clickCatelog(ArticleCatalogVO item);
        // in viewPager
        void clickArticle(ArticleExVo item);

        Activity getActivity();

        void selectCinema();

        CommentListView.CommentListViewListener getLoadMoreListener();

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
