/*
 * Serializable article list entry with id, title, image, type, publish date and comment and like
 * counts.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleExMo implements Serializable {

    public int commentCount;
    public String id;
    public int likeCount;
    public String publishDate;
    public String title;
    public String titleImg;
    public String type;
}
