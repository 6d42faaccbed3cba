/*
 * Serializable page of articles: entries plus current page, total count and total page number.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ArticlesMo implements Serializable {

    public List<ArticleExMo> articleDetails;
    public int currentPage;
    public long totalCount;
    public long totalPage;
}
