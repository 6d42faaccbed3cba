/*
 * Response type whose data part is an ArticleMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetArticleDetailResponse extends BaseResponseEx<ArticleMo> {
}
