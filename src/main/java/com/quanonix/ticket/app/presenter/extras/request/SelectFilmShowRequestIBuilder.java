/*
 * Carries a SelectFilmShowRequest to and from an Intent. The builder holds one request instance.
 * The fluent setters or replaceSmart fill it, buildIntent or buildBundle write its four fields as
 * extras, and fillFromSource reads them back. The key strings in buildIntent and fillFromSource
 * must stay identical. A Bundle source is first wrapped in a new Intent, so only one method does
 * the reading.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

/**
 * 选择场次页面请求参数（SmartIntent支持）
 */
public final class SelectFilmShowRequestIBuilder implements IntentKeyMapper {

  /**
   * The single request that the setters, buildIntent and getSmart all share. It starts as a fresh
   * SelectFilmShowRequest and is swapped out only by replaceSmart.
   */
  private SelectFilmShowRequest smart;
  
  public SelectFilmShowRequestIBuilder () {
    smart = new SelectFilmShowRequest();
  }
  
  public static SelectFilmShowRequestIBuilder newBuilder() {
    return new SelectFilmShowRequestIBuilder();
  }
  
  /**
   * Wraps the given request instead of copying it, so later setter calls write into the caller's
   * object. If null is passed, any setter afterwards throws NullPointerException.
   */
  public static SelectFilmShowRequestIBuilder newBuilder(SelectFilmShowRequest buildSmart) {
  
    return new SelectFilmShowRequestIBuilder().replaceSmart(buildSmart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  /**
   * Copies the bundle's extras into a throwaway Intent so the reading logic lives only in
   * fillFromSource(Intent). A null bundle leaves the request unchanged.
   */
  public SelectFilmShowRequestIBuilder fillFromSource(Bundle bundle) {
    if (bundle != null) {
      Intent fillFromIntent = new Intent();
      fillFromIntent.putExtras(bundle);
      return fillFromSource(fillFromIntent);
    }
    return this;
  }
  /**
   * Reads into a fresh builder, so a null bundle yields an untouched new request rather than an
   * error.
   */
  public static SelectFilmShowRequest getSmart(Bundle bundle) {
    return new SelectFilmShowRequestIBuilder().fillFromSource(bundle).getSmart();
  }
  public SelectFilmShowRequestIBuilder replaceSmart(SelectFilmShowRequest buildSmart) {
    this.smart = buildSmart;
    return this;
  }

  public static SelectFilmShowRequest getSmart(Intent intent) {
    return new SelectFilmShowRequestIBuilder().fillFromSource(intent).getSmart();
  }
  
  /**
   * For scheduleDate, currentCinema and filmVo the keys differ from the field names ("date",
   * "selectCinema", "film"). fillFromSource must use the same strings or those values are lost on
   * the way back.
   */
  @Override public Intent buildIntent() {
   Intent  in = new Intent();
   in.putExtra("filmId",smart.filmId);
   in.putExtra("date",smart.scheduleDate);
   in.putExtra("selectCinema",smart.currentCinema);
   in.putExtra("film",smart.filmVo);
    return in;
  }

  /**
   * Every field is assigned, so a key missing from the source overwrites any earlier value with
   * whatever the lookup returns; for the two strings that is null.
   */
  public SelectFilmShowRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      smart.filmId = source.getStringExtra("filmId");
      smart.scheduleDate = source.getStringExtra("date");
      // The lookup result is cast to CinemaVo, so a non-null value of another type throws
      // ClassCastException here.
      smart.currentCinema = (CinemaVo) GetValueUtil.getValue(source,"selectCinema",CinemaVo.class);
      smart.filmVo = (FilmSimpleVo) GetValueUtil.getValue(source,"film",FilmSimpleVo.class);
    }
    return this;
  }
  
  /**
   * @return the build SelectFilmShowRequest object
   */
  public SelectFilmShowRequest getSmart() {
    // Returns the live instance, not a copy, so changes made through it also show up in later
    // buildIntent calls.
    return smart;
  }
  
  public SelectFilmShowRequestIBuilder filmId(java.lang.String filmId) {
    this.smart.filmId = filmId;
    return this;
  }
  
  public SelectFilmShowRequestIBuilder scheduleDate(java.lang.String scheduleDate) {
    this.smart.scheduleDate = scheduleDate;
    return this;
  }
  
  public SelectFilmShowRequestIBuilder currentCinema(com.quanonix.ticket.app.presenter.vModel.CinemaVo currentCinema) {
    this.smart.currentCinema = currentCinema;
    return this;
  }
  
  public SelectFilmShowRequestIBuilder filmVo(com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo filmVo) {
    this.smart.filmVo = filmVo;
    return this;
  }
  
}
