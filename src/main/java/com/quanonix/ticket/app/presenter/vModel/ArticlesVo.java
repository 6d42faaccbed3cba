/*
 * Wraps each non-null ArticleExMo of the page in an ArticleExVo once, at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ArticleExMo;
import com.quanonix.ticket.biz.model.ArticlesMo;

import java.util.ArrayList;
import java.util.List;

/**
 * One page of articles.
 */
public class ArticlesVo extends BaseVo<ArticlesMo> {

    private List<ArticleExVo> articles = new ArrayList<>();

    public ArticlesVo(ArticlesMo mo) {
        super(mo);
        // A null model or null articleDetails leaves the list empty, never null.
        if (mo != null && mo.articleDetails != null) {
            for (ArticleExMo article : mo.articleDetails) {
                // Null entries are dropped: three entries with one null give two articles.
                if (article != null) {
                    articles.add(new ArticleExVo(article));
                }
            }
        }
    }

    /**
     * The held list itself, not a copy.
     */
    public List<ArticleExVo> getArticles() {
        return articles;
    }
}
