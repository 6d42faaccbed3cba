/*
 * Round-trips a FilmCommentListRequest through Intent extras, writing the film under "film" and
 * the comment under "comment". Setters fill the held request, and buildIntent writes both values.
 * fillFromSource or the static getSmart rebuild a request from a received Intent or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class FilmCommentListRequestIBuilder implements IntentKeyMapper {
  /**
   * Starts empty. After replaceSmart the builder writes into the caller's request, so the caller
   * sees every later setter or fill.
   */
  private FilmCommentListRequest smart = new FilmCommentListRequest();

  public static FilmCommentListRequestIBuilder newBuilder() {
    return new FilmCommentListRequestIBuilder();
  }

  public static FilmCommentListRequestIBuilder newBuilder(FilmCommentListRequest smart) {
    return new FilmCommentListRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public FilmCommentListRequestIBuilder fillFromSource(Bundle source) {
    // Copies the Bundle into a new Intent to reuse the Intent reader. A null Bundle leaves the
    // request as it is.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static FilmCommentListRequest getSmart(Bundle source) {
    return new FilmCommentListRequestIBuilder().fillFromSource(source).getSmart();
  }

  public FilmCommentListRequestIBuilder replaceSmart(FilmCommentListRequest smart) {
    this.smart = smart;
    return this;
  }

  public static FilmCommentListRequest getSmart(Intent source) {
    return new FilmCommentListRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    // "film" is also the key FilmCommentRequestIBuilder uses for its FilmSimpleVo, so that builder
    // can read the film from an Intent built here.
    in.putExtra("film", smart.film);
    in.putExtra("comment", smart.comment);
    return in;
  }

  public FilmCommentListRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      smart.film = (FilmSimpleVo)GetValueUtil.<FilmSimpleVo>getValue(source, "film", FilmSimpleVo.class);
      smart.comment = (FilmCommentVo)GetValueUtil.<FilmCommentVo>getValue(source, "comment", FilmCommentVo.class);
    }
    return this;
  }

  public FilmCommentListRequest getSmart() {
    return smart;
  }

  public FilmCommentListRequestIBuilder film(FilmSimpleVo value) {
    smart.film = value;
    return this;
  }

  public FilmCommentListRequestIBuilder comment(FilmCommentVo value) {
    smart.comment = value;
    return this;
  }
}
