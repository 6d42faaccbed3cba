/*
 * Converts an ArticleDetailRequest to and from Intent extras. The two string fields use their
 * field names as keys and the ArticleVo uses its @Key name. Setters and fillFromSource fill the
 * held request, buildIntent and buildBundle write it, and the static getSmart methods read one in
 * a single call.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ArticleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class ArticleDetailRequestIBuilder implements IntentKeyMapper {
  /**
   * replaceSmart puts the caller's own object here, which later setters then change in place.
   */
  private ArticleDetailRequest smart = new ArticleDetailRequest();

  public static ArticleDetailRequestIBuilder newBuilder() {
        return new ArticleDetailRequestIBuilder();
    }

  public static ArticleDetailRequestIBuilder newBuilder(ArticleDetailRequest smart) {
        return new ArticleDetailRequestIBuilder().replaceSmart(smart);
    }

  public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

  public ArticleDetailRequestIBuilder fillFromSource(Bundle source) {
        // A Bundle is copied into a new Intent so one reading path serves both; a null Bundle
        // changes nothing.
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

  public static ArticleDetailRequest getSmart(Bundle source) {
        return new ArticleDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

  public ArticleDetailRequestIBuilder replaceSmart(ArticleDetailRequest smart) {
        this.smart = smart;
        return this;
    }

  public static ArticleDetailRequest getSmart(Intent source) {
        return new ArticleDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
      in.putExtra("articleId", smart.articleId);
      in.putExtra("thumbUrl", smart.thumbUrl);
      in.putExtra("com.quanonix.data.ARTICLE_VO", smart.articleVo);
    return in;
  }

  public ArticleDetailRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      // The strings are read with getStringExtra, and the view model through GetValueUtil.
      smart.articleId = source.getStringExtra("articleId");
      smart.thumbUrl = source.getStringExtra("thumbUrl");
      smart.articleVo = (ArticleVo) GetValueUtil.getValue(source, "com.quanonix.data.ARTICLE_VO", ArticleVo.class);
    }
    return this;
  }

  public ArticleDetailRequest getSmart() {
    // Returns the held object itself, not a copy.
    return smart;
  }

  public ArticleDetailRequestIBuilder articleId(String value) {
    smart.articleId = value;
    return this;
  }

  public ArticleDetailRequestIBuilder thumbUrl(String value) {
    smart.thumbUrl = value;
    return this;
  }

  public ArticleDetailRequestIBuilder articleVo(ArticleVo value) {
    smart.articleVo = value;
    return this;
  }
}
