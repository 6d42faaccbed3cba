/*
 * Shows one article. A presenter reads the article from the launching Intent and calls back into
 * showArticle, the loading dialog methods and failed. showArticle picks a template by article
 * type, inflates it into the scroll view and fills it through a Tmp1VH or Tmp2VH holder, with
 * Picasso using a default image as both placeholder and error image. Scrolling fades the toolbar
 * in.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.contract.AArticleDetailContract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AArticleDetailPresenter;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.app.ui.widget.InterceptedScrollView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.MyPicassoManager;
import com.quanonix.ticket.databinding.DiscoveryArticleDetailBinding;

public class ArticleDetailActivity extends TicketActivity<DiscoveryArticleDetailBinding> implements AArticleDetailContract.View {

    /**
     * Type codes compared against getArticleType; any other value leaves the content area empty.
     */
    private final int NORMAL_ARTICLE_TYPE = 0;
    private final int ACTIVITY_ARTICLE_TYPE = 1;
    @Bind(R.id.ihb_tv_name)
    TextView title;
    @Bind(R.id.layout_content)
    ScrollView content;
    @Bind(R.id.toolbar)
    View view;
    AArticleDetailContract.Presenter presenter;
    ArticleVo article;
    Tmp1VH tmp1;
    Tmp2VH tmp2;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set when the base
        // class's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.discovery_article_detail);
        super.onCreate(savedInstanceState);

        // Butter Knife can bind title, content and the toolbar only after the layout exists; the
        // toolbar then starts fully transparent.
        ButterKnife.bind(this);
        view.setAlpha(0.f);

        presenter = new AArticleDetailPresenter(this);
        presenter.attachView(this);

        binding.setOnClickBack(onClickBackListener);

        presenter.loadArticle(getIntent());

        // Fade the toolbar in over the first 520px of scrolling
        binding.layoutContent.changed = new InterceptedScrollView.ScrollChanged() {
            @Override
            public void onScrollChanged(int l, int t, int oldl, int oldt) {
                // Alpha grows linearly with the vertical offset t and is capped at 1: t=260 gives
                // 0.5, t=520 or more gives 1, and scrolling back to t=0 hides the toolbar again.
                float alpha = t * 1f / 520;
                alpha = alpha > 1f ? 1f : alpha;
                view.setAlpha(alpha);
            }
        };
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Ends the presenter attachment made in onCreate.
        presenter.detachView(false);
    }

    @Override
    public void loadData(boolean pullToRefresh) {

    }

    @Override
    public void showLoading(boolean pullToRefresh) {

    }

    @Override
    public void showContent() {

    }

    @Override
    public void showError(Throwable e, boolean pullToRefresh) {

    }

    @Override
    public void setData(Object data) {

    }

    void setHeader(int id) {
        title.setText(id);
    }

    @Override
    public void showArticle(ArticleVo vo) {
        article = vo;
        if (article.getArticleType() == NORMAL_ARTICLE_TYPE) {
            displayTmp1();
        } else if (article.getArticleType() == ACTIVITY_ARTICLE_TYPE) {
            displayTmp2();
        }
    }

    @Override
    public void showLoadingDialog() {
        DialogManager.getInstance().showLoadingDialog(this, null, false);
    }

    @Override
    public void hideLoadingDialog() {
        DialogManager.getInstance().cancellLoadingDialog();
    }

    @Override
    public void failed(String msg) {
        AndroidUtil.getInstance().showToast(this, msg);
    }

    void setLayout(ImageView imageView) {
    }

    void displayTmp1() {
        setHeader(R.string.news_article_title);
        // With a null parent, the inflater does not apply the layout params set on the template's
        // root.
        View tmp = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp1, null);
        // ScrollView accepts only one direct child, so this relies on showArticle running once and
        // on the scroll view being empty in the layout.
        content.addView(tmp);
        // The holder binds its fields to views inside tmp, not in the activity, so ids shared with
        // the main layout resolve within this template.
        tmp1 = new Tmp1VH(tmp);
        setLayout(tmp1.ivImg);
        MyPicassoManager.getInstance().getPicasso().load(article.getImgUrl()).placeholder(R.mipmap.default_article_img).error(R.mipmap.default_article_img).into(tmp1.ivImg);
        tmp1.tvTitle.setText(article.getTitle());
        tmp1.tvAuthor.setText(article.getAuthor());
        // The body is HTML rendered through Html.fromHtml; a null body leaves the text view as it
        // was inflated.
        if (article.getContent() != null) {
            tmp1.tvContent.setText(Html.fromHtml(article.getContent()));
        }
    }

    void displayTmp2() {
        setHeader(R.string.activity_article_title);
        View tmp = getLayoutInflater().inflate(R.layout.discovery_article_detail_tmp2, null);
        content.addView(tmp);
        tmp2 = new Tmp2VH(tmp);
        setLayout(tmp2.ivImg);
        MyPicassoManager.getInstance().getPicasso().load(article.getImgUrl()).placeholder(R.mipmap.default_article_img).error(R.mipmap.default_article_img).into(tmp2.ivImg);
        tmp2.tvTitle.setText(article.getTitle());
        tmp2.tvSlogan.setText(article.getSlogans());
        // Begin and end are joined by " - ", so a begin of 10:00 and an end of 12:00 show as
        // "10:00 - 12:00".
        tmp2.tvTime.setText(article.getBeginTime() + " - " + article.getEndTime());
        tmp2.tvIntro.setText(article.getBriefing());
        tmp2.tvRules.setText(article.getRule());
    }

    void displayWeb() {

    }

    /**
     * Holder for the normal-article template; the constructor fills its five fields from the given
     * view through the Tmp1VH binder.
     */
    static class Tmp1VH {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_author_label)
        TextView tvAuthorLabel;
        @Bind(R.id.tv_author)
        TextView tvAuthor;
        @Bind(R.id.tv_content)
        TextView tvContent;

        Tmp1VH(View v) {
            ButterKnife.bind(this, v);
        }
    }

    /**
     * Holder for the activity-article template, filled from the given view through the Tmp2VH
     * binder.
     */
    static class Tmp2VH {
        @Bind(R.id.iv_img)
        ImageView ivImg;
        @Bind(R.id.tv_title)
        TextView tvTitle;
        @Bind(R.id.tv_slogan_label)
        TextView tvSloganLabel;
        @Bind(R.id.tv_slogan)
        TextView tvSlogan;
        @Bind(R.id.tv_time_label)
        TextView tvTimeLabel;
        @Bind(R.id.tv_time)
        TextView tvTime;
        @Bind(R.id.tv_intro_title)
        TextView tvIntroTitle;
        @Bind(R.id.tv_intro)
        TextView tvIntro;
        @Bind(R.id.tv_rules_title)
        TextView tvRulesTitle;
        @Bind(R.id.tv_rules)
        TextView tvRules;

        Tmp2VH(View v) {
            ButterKnife.bind(this, v);
        }
    }
}
