/*
 * Holds the bindable state of an article tab: a header labelled with the saved cinema, banners,
 * catalogs, article pairs and a refresh error state. Its logic, supplied through setLogic, handles
 * banner clicks and is attached to each article pair as its click target, so it should be set
 * before articles arrive. The setters refill the same observable lists and then notify hasBanners
 * or hasArticles, so bound views pick up both the contents and the empty-state flags.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.contract.ArticleTabContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.util.BannerClickUtil;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.ArticleCatalogVO;
import com.quanonix.ticket.app.presenter.vModel.ArticleExPair;
import com.quanonix.ticket.app.presenter.vModel.ArticlesVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.widget.banner.BannerView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class ArticleTabView extends BaseObservable implements ArticleTabContract.View{
    /**
     * Read when a banner is clicked and copied into each pair in setArticles.
     */
    ArticleTabContract.Logic logic;
    ListView listView;
    BannerView bannerView;
    /**
     * The lists are observable and never reassigned, so bindings follow the clear-and-add updates
     * made by the setters.
     */
    List<ArticleCatalogVO> catalogs = new ObservableArrayList<>();
    List<ArticleExPair> pairs = new ObservableArrayList<>();
    List<AdVo> banners= new ObservableArrayList<>();
    boolean pullEnabled = true;
    RefreshVM refresh = new RefreshVM();

    LayoutInflater inflater;
    CommonHeaderContract.View headerView;
    BannerView.OnPageClickListener listener;
    ItemView  itemView;

    public ArticleTabView(LayoutInflater inflater) {
        this.inflater = inflater;
        // The cinema label is computed once, at construction, from the saved cinema.
        headerView = new CommonHeaderView(View.VISIBLE, getCinemaLabel(),
                View.GONE, null, TicketBaseApplication.getStr(R.string.articles_tab_title));
        headerView.setBottomDividerVisibility(View.GONE);
        listener = new BannerView.OnPageClickListener() {
            @Override
            public void onPageClick(int index) {
                // Maps the clicked page index onto the current banner list and opens it through
                // the logic's activity.
                BannerClickUtil.onBannerClick(banners.get(index), logic.getActivity());
            }
        };

        // Binds each list row to the two-column article layout through the item variable.
        itemView = ItemView.of(BR.item,R.layout.article_tab_list_item_two_column);

        // The error state is preset with the system error message and the network error image.
        refresh.setErrMsg(TicketBaseApplication.getStr(R.string.system_error_tips));
        refresh.setRefreshImageShow(true);
        refresh.setRefreshImgRes(R.mipmap.net_work_error);
    }

    @Override
    public void setLogic(ArticleTabContract.Logic logic) {
        this.logic = logic;
    }

    @Override
    public ArticleTabContract.Logic getLogic() {
        return logic;
    }

    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return headerView;
    }


    @Override
    public void setBanners(List<AdVo> banners) {
        // A null list simply empties the banners; the notification follows so hasBanners is
        // re-read.
        this.banners.clear();
        if (banners != null ) {
            this.banners.addAll(banners);
        }
        notifyPropertyChanged(BR.hasBanners);
    }

    @Override
    public void setCatalog(List<ArticleCatalogVO> catelogs) {
        // No property notification here; the observable list reports its own changes.
        this.catalogs.clear();
        if (catelogs != null) {
            this.catalogs.addAll(catelogs);
        }
    }

    @Override
    public void setArticles(ArticlesVo articles) {
        this.pairs.clear();
        // Only a non-empty article list is grouped by ArticleExPair.makePairs. Each pair receives
        // the current logic as its click target, so a later setLogic does not update existing
        // pairs.
        if (articles != null && articles.getArticles() != null && !articles.getArticles().isEmpty()) {
            List<ArticleExPair> newPairs = ArticleExPair.makePairs(articles.getArticles());
            for (ArticleExPair pair : newPairs) {
                pair.clicked = logic;
            }
            this.pairs.addAll(newPairs);
        }
        notifyPropertyChanged(BR.hasArticles);
    }

    @Override
    public void setListView(ListView listView) {
        this.listView = listView;
    }

    @Override
    public void setBannerView(BannerView bannerView) {
        this.bannerView = bannerView;
    }

    @Override
    public String getCinemaLabel() {
        // With a saved cinema the label is its name, a space, then the iconf_xiangxiajiantou
        // string; with none, only that string.
        String label = TicketBaseApplication.getStr(R.string.iconf_xiangxiajiantou);
        CinemaVo cinema = AppPrefsSPBuilder.currentCinema();
        if (cinema != null) {
            label = cinema.getName() + " " + label;
        }
        return label;
    }

    @Override
    public BannerView.OnPageClickListener getPageListener() {
        return listener;
    }

    @Override
    public boolean isHasBanners() {
        // Backs the hasBanners property that setBanners notifies; hasArticles below follows the
        // same pattern for pairs.
        return !AndroidUtil.getInstance().isEmpty(banners);
    }

    @Override
    public boolean isHasArticles() {
        return !AndroidUtil.getInstance().isEmpty(pairs);
    }

    @Override
    public boolean isPullEnabled() {
        return false;
    }

    @Override
    public void setPullEnabled(boolean enabled) {
        // A notification is raised only when the value actually changes.
        if(enabled != pullEnabled){
            pullEnabled = enabled;
            notifyPropertyChanged(BR.pullEnabled);
        }
    }

    @Override
    public ItemView getListItem() {
        return itemView;
    }

    @Override
    public List<AdVo> getBanners() {
        return banners;
    }

    @Override
    public List<ArticleExPair> getArticles() {
        return pairs;
    }

    @Override
    public List<ArticleCatalogVO> getCatalogs() {
        return catalogs;
    }

    @Override
    public RefreshVM getRefresh() {
        return refresh;
    }
}
