/*
 * Serializable article body with title, author, content, image and a linked FilmSimpleMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleInfoExMo implements Serializable {

    public String title;
    public String author;
    public String content;
    public String imgUrl;
    public FilmSimpleMo film;
}
