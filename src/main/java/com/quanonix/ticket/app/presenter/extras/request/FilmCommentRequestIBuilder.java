/*
 * Round-trips a FilmCommentRequest through Intent extras. The flag goes under "needToShowFilm",
 * the comment under "filmCommentVo" and the film summary under "film", as its @Key sets. Setters
 * fill the held request and buildIntent writes all three; fillFromSource or the static getSmart
 * read them back from an Intent or Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class FilmCommentRequestIBuilder implements IntentKeyMapper {
  /**
   * A new request has needToShowFilm false. replaceSmart swaps in the caller's object, which later
   * calls then change in place.
   */
  private FilmCommentRequest smart = new FilmCommentRequest();

  public static FilmCommentRequestIBuilder newBuilder() {
    return new FilmCommentRequestIBuilder();
  }

  public static FilmCommentRequestIBuilder newBuilder(FilmCommentRequest smart) {
    return new FilmCommentRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public FilmCommentRequestIBuilder fillFromSource(Bundle source) {
    // A Bundle is copied into a new Intent so one reader handles both kinds of source. A null
    // Bundle returns the builder unchanged.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static FilmCommentRequest getSmart(Bundle source) {
    return new FilmCommentRequestIBuilder().fillFromSource(source).getSmart();
  }

  public FilmCommentRequestIBuilder replaceSmart(FilmCommentRequest smart) {
    this.smart = smart;
    return this;
  }

  public static FilmCommentRequest getSmart(Intent source) {
    return new FilmCommentRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("needToShowFilm", smart.needToShowFilm);
    in.putExtra("filmCommentVo", smart.filmCommentVo);
    in.putExtra("film", smart.filmSimpleVo);
    return in;
  }

  public FilmCommentRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      // A missing flag reads as false, the same default the field starts with, so a source without
      // the flag matches a fresh request.
      smart.needToShowFilm = source.getBooleanExtra("needToShowFilm", false);
      smart.filmCommentVo = (FilmCommentVo)GetValueUtil.<FilmCommentVo>getValue(source, "filmCommentVo", FilmCommentVo.class);
      // Reads from "film", the same key FilmCommentListRequestIBuilder writes its film under.
      smart.filmSimpleVo = (FilmSimpleVo)GetValueUtil.<FilmSimpleVo>getValue(source, "film", FilmSimpleVo.class);
    }
    return this;
  }

  public FilmCommentRequest getSmart() {
    return smart;
  }

  public FilmCommentRequestIBuilder needToShowFilm(boolean value) {
    smart.needToShowFilm = value;
    return this;
  }

  public FilmCommentRequestIBuilder filmCommentVo(FilmCommentVo value) {
    smart.filmCommentVo = value;
    return this;
  }

  public FilmCommentRequestIBuilder filmSimpleVo(FilmSimpleVo value) {
    smart.filmSimpleVo = value;
    return this;
  }
}
