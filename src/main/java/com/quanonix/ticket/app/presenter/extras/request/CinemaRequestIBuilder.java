/*
 * Copies one selected CinemaVo into and out of Android Intent extras under the key "selectCinema".
 * Setters change the held CinemaRequest. buildIntent writes it out, and fillFromSource reads a
 * received Intent or Bundle back into it.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class CinemaRequestIBuilder implements IntentKeyMapper {
  /**
   * Starts as an empty request, so setters and fillFromSource can write into it without a null
   * check. replaceSmart swaps in a caller's object, which later calls then change in place.
   */
  private CinemaRequest smart = new CinemaRequest();

  public static CinemaRequestIBuilder newBuilder() {
    return new CinemaRequestIBuilder();
  }

  public static CinemaRequestIBuilder newBuilder(CinemaRequest smart) {
    return new CinemaRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    return buildIntent().getExtras();
  }

  public CinemaRequestIBuilder fillFromSource(Bundle source) {
    // The Bundle entries are copied into a throwaway Intent so that one Intent-based reader serves
    // both kinds of source. A null Bundle leaves the current values untouched.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static CinemaRequest getSmart(Bundle source) {
    return new CinemaRequestIBuilder().fillFromSource(source).getSmart();
  }

  public CinemaRequestIBuilder replaceSmart(CinemaRequest smart) {
    this.smart = smart;
    return this;
  }

  public static CinemaRequest getSmart(Intent source) {
    return new CinemaRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("selectCinema", smart.cinemaVo);
    return in;
  }

  public CinemaRequestIBuilder fillFromSource(Intent source) {
    if (source != null){
      smart.cinemaVo = (CinemaVo)GetValueUtil.<CinemaVo>getValue(source, "selectCinema", CinemaVo.class);
    }
    return this;
  }

  public CinemaRequest getSmart() {
    return smart;
  }

  public CinemaRequestIBuilder cinemaVo(CinemaVo value) {
    smart.cinemaVo = value;
    return this;
  }
}
