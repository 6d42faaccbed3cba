/*
 * MVVM contract for an article detail page with comments. The View exposes the article, image url,
 * comment list, draft comment text and the pull-refresh switch as bindable properties, with
 * setters the Logic uses to fill them. Logic loads more comments, posts and likes comments, goes
 * back and opens a linked film. The two sides refer to each other through setLogic and setView.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.databinding.Bindable;
import android.databinding.Observable;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;
import com.quanonix.ticket.app.ui.widget.CommentListView;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

public interface ArticleDetailContract {

    interface View extends ViewModel, Observable {
        @Bindable
        ArticleInfoExVo getArticle();

        /**
         * addComments and setComments are two separate ways to change the comment list, and
         * getComments reads the result.
         */
        void addComments(List<FilmCommentVo> commentList);

        void setComments(List<FilmCommentVo> commentList);

        void setArticle(ArticleInfoExVo article);

        /**
         * 图片的地址
         */
        @Bindable
        String getImgUrl();

        /**
         * The setter and getter names differ: setThumbImgUrl supplies the image, while getImgUrl
         * is the bound getter the layout reads.
         */
        void setThumbImgUrl(String thumbImgUrl);

        List<FilmCommentVo> getComments();

        ItemView getItemView();

        BindingAdapterViewFactory getAdapterFactory();

        Logic getLogic();

        void setLogic(Logic logic);

        CommonHeaderContract.View getHeaderVm();

        @Bindable
        String getComment();

        void setComment(String comment);

        RefreshVM getRefresh();

        void setPullEnabled(boolean enable);

        @Bindable
        boolean getPullEnabled();
    }

    interface Logic extends ViewLogic {
        void setView(View view);

        void cancelRequest();

        void loadMoreComments();

        void comment(String comment);

        void like(int id);

        CommentListView.CommentListViewListener getLoadMore();

        void back();

        void goFilm(FilmSimpleVo film);
    }
}
