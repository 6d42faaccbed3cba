package com.quanonix.ticket.app.presenter.vModel;

import android.text.Html;
import android.text.Spanned;

import com.quanonix.ticket.biz.model.ArticleInfoExMo;

/**
 * Article detail: title, author, HTML content, head picture and the film it is about, if any.
 */
public class ArticleInfoExVo extends BaseVo<ArticleInfoExMo> {

    private FilmSimpleVo film;

    public ArticleInfoExVo(ArticleInfoExMo mo) {
        super(mo);
        if (mo != null && mo.film != null) {
            film = new FilmSimpleVo(mo.film);
        }
    }

    public String getTitle() {
        return mo == null ? null : mo.title;
    }

    public String getAuthor() {
        return mo == null ? null : mo.author;
    }

    public String getImgUrl() {
        return mo == null ? null : mo.imgUrl;
    }

    /**
     * The content as styled text; null when there is none.
     */
    public Spanned getSpannedContent() {
        return mo == null || mo.content == null ? null : Html.fromHtml(mo.content);
    }

    /**
     * The film the article is about, or null.
     */
    public FilmSimpleVo getFilm() {
        return film;
    }
}
