/*
 * Response type whose data part is an ArticlesMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticlesMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticlesResponse extends BaseResponseEx<ArticlesMo> {
}
