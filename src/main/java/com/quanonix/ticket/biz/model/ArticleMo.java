/*
 * Serializable article record whose fields are mostly Strings, with an int articleType and a
 * boolean useH5 that reads false unless set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ArticleMo implements Serializable {

    public String articleFlag;
    public String articleId;
    public String articleImg;
    public String articleName;
    public int articleType;
    public String author;
    public String beginTime;
    public String briefing;
    public String content;
    public String endTime;
    public String h5Url;
    public String imgUrl;
    public String rule;
    public String slogans;
    public String title;
    public boolean useH5;
}
