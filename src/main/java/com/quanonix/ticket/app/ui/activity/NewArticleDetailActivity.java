/*
 * Shows an article with a header inflated into the content list and a toolbar that fades in as
 * that header scrolls away. The article id and thumbnail URL come from the launching intent. An
 * ArticleDetailContract view and logic are linked to each other in setup, bound to both the page
 * and header bindings, and then started. setup needs initVM and initLogic to have set view and
 * logic, and onDestroy cancels the logic's request.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.graphics.Rect;
import android.view.View;
import android.widget.AbsListView;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.contract.ArticleDetailContract;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequest;
import com.quanonix.ticket.app.presenter.extras.request.ArticleDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.handler.NewArticleDetailLogic;
import com.quanonix.ticket.app.presenter.vm.NewArticleDetailView;
import com.quanonix.ticket.databinding.ActivityNewArticleDetailBinding;
import com.quanonix.ticket.databinding.ArticleDetailHeaderBinding;

public class NewArticleDetailActivity extends BaseActivityMVVM<ActivityNewArticleDetailBinding> {

    View toolbar;
    ArticleDetailHeaderBinding header;

    ArticleDetailContract.View view;
    ArticleDetailContract.Logic logic;
    String articleId;
    String thumbUrl;

    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    @Override
    protected void initBinding() {

        binding = DataBindingUtil.setContentView(this, R.layout.activity_new_article_detail);
        toolbar = findViewById(R.id.toolbar);
        header = ArticleDetailHeaderBinding.inflate(getLayoutInflater());


        binding.content.setOnScrollListener(new AbsListView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(AbsListView view, int scrollState) {

            }

            @Override
            public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                                 int totalItemCount) {

                // 随头部滚出的距离渐显标题栏
                Rect rect = new Rect();
                header.articleHeader.getLocalVisibleRect(rect);
                // rect.top is how many pixels of the header are clipped above the list's top edge.
                // For example, 260 px scrolled gives alpha 0.5, and 520 px or more is clamped to
                // 1.
                float alpha = rect.top / 520.0f;
                if (alpha > 1.0f) {
                    alpha = 1.0f;
                }
                // Once the header is no longer the first visible row, the toolbar is kept fully
                // opaque.
                if (binding.content.getFirstVisiblePosition() > 0) {
                    alpha = 1.0f;
                }
                toolbar.setAlpha(alpha);
            }
        });
    }

    @Override
    protected void initVM() {
        view = new NewArticleDetailView();
    }

    @Override
    protected void initLogic() {
        // The article id and thumbnail URL are read from the intent extras.
        ArticleDetailRequest req = ArticleDetailRequestIBuilder.getSmart(getIntent());
        articleId = req.articleId;
        thumbUrl = req.thumbUrl;
        logic = new NewArticleDetailLogic(this, articleId);
    }

    @Override
    protected void setup() {

        view.setLogic(logic);
        view.setThumbImgUrl(thumbUrl);

        logic.setView(view);

        binding.content.addHeaderView(header.getRoot());


        binding.setVm(view);
        header.setVm(view);

        // start runs only after both sides are linked and bound, so results from the logic can
        // reach the bound view.
        logic.start();

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        logic.cancelRequest();
    }
}
