/*
 * Pairs a Mosby loading/content/error view for one article with a presenter. The presenter takes
 * its input from the Intent given to loadArticle and reports back through showArticle or failed.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

public interface AArticleDetailContract {
    interface View extends MvpLceView {
        void showLoadingDialog();

        void hideLoadingDialog();

        void failed(String msg);

        void showArticle(ArticleVo articleVo);
    }

    abstract class Presenter extends MvpBasePresenter<View> {
        public abstract void loadArticle(Intent intent);
    }
}
