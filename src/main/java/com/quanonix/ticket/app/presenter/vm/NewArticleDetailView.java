/*
 * Holds the bindable state for an article detail screen and exposes it to the logic side through
 * ArticleDetailContract.View. That state is the header, article, comment input, comment list, pull
 * flag, refresh state and image URL. The logic is attached with setLogic and pushes data in
 * through the setters, which notify the binding only when a value changes. The adapter factory
 * builds an ArticleCommentListAdapter that is handed this view, so comment rows can reach the same
 * state.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.AdapterView;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.ArticleInfoExVo;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.ui.adapter.ArticleCommentListAdapter;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.ObjectUtil;

import java.util.List;

import me.tatarka.bindingcollectionadapter.BindingListViewAdapter;
import me.tatarka.bindingcollectionadapter.ItemView;
import me.tatarka.bindingcollectionadapter.ItemViewArg;
import me.tatarka.bindingcollectionadapter.factories.BindingAdapterViewFactory;

import rx.Observable;
import rx.functions.Action1;

public class NewArticleDetailView extends BaseObservable implements ArticleDetailContract.View {
    CommonHeaderContract.View headerVm;

    ArticleDetailContract.Logic logic;

    String comment;
    List<FilmCommentVo> comments = new ObservableArrayList<>();
    ItemView itemView;
    ArticleInfoExVo article;
    boolean pullEnabled;
    public RefreshVM refresh = new RefreshVM();
    String thumbImgUrl;
    /**
     * Each created adapter is given this instance through setVm; the unchecked casts fit the
     * custom adapter to the generic factory signature.
     */
    BindingAdapterViewFactory factory = new BindingAdapterViewFactory() {
        @Override
        public <T> BindingListViewAdapter<T> create(final AdapterView adapterView, ItemViewArg<T> itemViewArg) {
            ArticleCommentListAdapter adapter = new ArticleCommentListAdapter((ItemViewArg) itemViewArg);
            adapter.setVm(NewArticleDetailView.this);
            return (BindingListViewAdapter<T>) adapter;
        }
    };

    public NewArticleDetailView() {

        headerVm = new CommonHeaderView(
                View.VISIBLE,
                TicketBaseApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                TicketBaseApplication.getStr(R.string.article_detail_title));
        headerVm.setBottomDividerVisibility(View.GONE);
        itemView = ItemView.of(BR.commentVo, R.layout.listitem_comment_mvvm);


        refresh.setErrMsg(TicketApplication.getStr(R.string.system_error_tips));
    }

    @Override
    public void setLogic(ArticleDetailContract.Logic logic) {
        this.logic = logic;
    }

    @Override
    public ArticleDetailContract.Logic getLogic() {
        return logic;
    }

    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return headerVm;
    }

    @Override
    public String getComment() {
        return comment;
    }

    @Override
    public void setComment(String comment) {
        // Equal values are skipped, so setting the same text again does not trigger a rebind.
        if (!ObjectUtil.equals(comment, this.comment)) {
            this.comment = comment;
            notifyPropertyChanged(BR.comment);
        }
    }

    @Override
    public ItemView getItemView() {
        return itemView;
    }

    @Override
    public List<FilmCommentVo> getComments() {
        return comments;
    }

    @Override
    public void setComments(List<FilmCommentVo> comments) {
        // Replaces the list and marks every incoming comment as not deletable before adding it; a
        // null or empty argument just empties the list.
        this.comments.clear();
        if (comments != null && comments.size() > 0) {
            Observable.from(comments).subscribe(new Action1<FilmCommentVo>() {
                @Override
                public void call(FilmCommentVo filmCommentVo) {
                    filmCommentVo.setDeletable(false);
                }
            });
            this.comments.addAll(comments);
        }
    }

    @Override
    public void addComments(List<FilmCommentVo> comments) {
        // Appends the comments as given, without the deletable change that setComments makes and
        // without a null check.
        this.comments.addAll(comments);
    }

    @Override
    public void setArticle(ArticleInfoExVo article) {
        if (!ObjectUtil.equals(this.article, article)) {
            this.article = article;
            // imgUrl is notified as well, because getImgUrl is derived from the article.
            notifyPropertyChanged(BR.article);
            notifyPropertyChanged(BR.imgUrl);
        }
    }

    @Override
    public ArticleInfoExVo getArticle() {
        return article;
    }

    @Override
    public boolean getPullEnabled() {
        return pullEnabled;
    }

    @Override
    public void setPullEnabled(boolean enabled) {
        if (enabled != this.pullEnabled) {
            this.pullEnabled = enabled;
            notifyPropertyChanged(BR.pullEnabled);
        }
    }

    @Override
    public BindingAdapterViewFactory getAdapterFactory() {
        return factory;
    }

    @Override
    public RefreshVM getRefresh() {
        return refresh;
    }

    @Override
    public String getImgUrl() {
        // Prefers the article's own image when it starts with http and otherwise falls back to the
        // thumbnail; for example, a relative path or a null article image gives thumbImgUrl.
        return (article != null && article.getImgUrl() != null && article.getImgUrl().startsWith("http"))
                ? article.getImgUrl()
                : thumbImgUrl;
    }

    @Override
    public void setThumbImgUrl(String thumnImgUrl) {
        // Sends no notification, so a new thumbnail reaches the binding only with a later imgUrl
        // notification, such as the one in setArticle.
        this.thumbImgUrl = thumnImgUrl;
    }


}
