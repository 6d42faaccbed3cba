/*
 * Converts a CardSupportCinemaListRequest to and from Intent extras under one key. The cinemas
 * setter and fillFromSource fill the held request, buildIntent and buildBundle write it, and the
 * static getSmart methods read one in one call.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.util.ArrayList;

public final class CardSupportCinemaListRequestIBuilder implements IntentKeyMapper {
  /**
   * replaceSmart shares the caller's object, so the setter then changes it in place.
   */
  private CardSupportCinemaListRequest smart = new CardSupportCinemaListRequest();

  public static CardSupportCinemaListRequestIBuilder newBuilder() {
        return new CardSupportCinemaListRequestIBuilder();
    }

  public static CardSupportCinemaListRequestIBuilder newBuilder(CardSupportCinemaListRequest smart) {
        return new CardSupportCinemaListRequestIBuilder().replaceSmart(smart);
    }

  public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

  public CardSupportCinemaListRequestIBuilder fillFromSource(Bundle source) {
        // A Bundle is copied into a new Intent to reuse the Intent reading path; a null Bundle
        // changes nothing.
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

  public static CardSupportCinemaListRequest getSmart(Bundle source) {
        return new CardSupportCinemaListRequestIBuilder().fillFromSource(source).getSmart();
    }

  public CardSupportCinemaListRequestIBuilder replaceSmart(CardSupportCinemaListRequest smart) {
        this.smart = smart;
        return this;
    }

  public static CardSupportCinemaListRequest getSmart(Intent source) {
        return new CardSupportCinemaListRequestIBuilder().fillFromSource(source).getSmart();
    }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
      // ArrayList goes in through putExtra's Serializable overload.
      in.putExtra("com.quanonix.data.SUPPORT_CINEMAS", smart.cinemas);
    return in;
  }

  public CardSupportCinemaListRequestIBuilder fillFromSource(Intent source) {
    if (source != null) {
      // The unchecked cast means element types surface only when items are read; a null Intent
      // leaves the list as it was.
      smart.cinemas = (ArrayList<CinemaVo>) GetValueUtil.getValue(source, "com.quanonix.data.SUPPORT_CINEMAS", ArrayList.class);
    }
    return this;
  }

  public CardSupportCinemaListRequest getSmart() {
    return smart;
  }

  public CardSupportCinemaListRequestIBuilder cinemas(ArrayList<CinemaVo> value) {
    smart.cinemas = value;
    return this;
  }
}
