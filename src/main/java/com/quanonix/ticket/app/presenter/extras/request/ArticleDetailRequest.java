/*
 * Carries articleId, thumbUrl and an ArticleVo; the two strings have no @Key and travel under
 * their field names.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.ArticleVo;

@SmartIntent
public class ArticleDetailRequest {
  public String articleId;

  public String thumbUrl;

  @Key("com.quanonix.data.ARTICLE_VO")
  public ArticleVo articleVo;
}
