/*
 * Round-trips a ConfirmOrderRequest through Intent extras, using each field's own name as its key.
 * Setter calls fill the held request, and buildIntent writes all six fields. fillFromSource or the
 * static getSmart read them back from an Intent or a Bundle.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

import java.util.ArrayList;

public final class ConfirmOrderRequestIBuilder implements IntentKeyMapper {
  /**
   * Every setter and fillFromSource write into this object. After replaceSmart or
   * newBuilder(request), the builder writes into the caller's object directly.
   */
  private ConfirmOrderRequest smart = new ConfirmOrderRequest();

  public static ConfirmOrderRequestIBuilder newBuilder() {
    return new ConfirmOrderRequestIBuilder();
  }

  public static ConfirmOrderRequestIBuilder newBuilder(ConfirmOrderRequest smart) {
    return new ConfirmOrderRequestIBuilder().replaceSmart(smart);
  }

  public Bundle buildBundle() {
    // buildIntent always puts extras, so getExtras returns a Bundle even when every field is null.
    return buildIntent().getExtras();
  }

  public ConfirmOrderRequestIBuilder fillFromSource(Bundle source) {
    // Wrapping the Bundle in a new Intent reuses the Intent reader. A null Bundle returns this
    // builder unchanged.
    return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
  }

  public static ConfirmOrderRequest getSmart(Bundle source) {
    return new ConfirmOrderRequestIBuilder().fillFromSource(source).getSmart();
  }

  public ConfirmOrderRequestIBuilder replaceSmart(ConfirmOrderRequest smart) {
    this.smart = smart;
    return this;
  }

  public static ConfirmOrderRequest getSmart(Intent source) {
    // On a null Intent this returns a fresh request with every field null.
    return new ConfirmOrderRequestIBuilder().fillFromSource(source).getSmart();
  }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
    in.putExtra("seats", smart.seats);
    in.putExtra("cinema", smart.cinema);
    in.putExtra("schedule", smart.schedule);
    in.putExtra("goodParamsDisplayJson", smart.goodParamsDisplayJson);
    // The id list goes in through the string-list overload and is read back with
    // getStringArrayListExtra, so both ends use the same type.
    in.putStringArrayListExtra("goodIds", smart.goodIds);
    in.putExtra("activityId", smart.activityId);
    return in;
  }

  public ConfirmOrderRequestIBuilder fillFromSource(Intent source) {
    // Every field is overwritten here, so a key missing from the source replaces any value set
    // earlier. The String and list lookups give null when the key is missing.
    if (source != null){
      smart.seats = (LockSeatsVo)GetValueUtil.<LockSeatsVo>getValue(source, "seats", LockSeatsVo.class);
      smart.cinema = (CinemaVo)GetValueUtil.<CinemaVo>getValue(source, "cinema", CinemaVo.class);
      smart.schedule = (ScheduleVo)GetValueUtil.<ScheduleVo>getValue(source, "schedule", ScheduleVo.class);
      smart.goodParamsDisplayJson = source.getStringExtra("goodParamsDisplayJson");
      smart.goodIds = source.getStringArrayListExtra("goodIds");
      smart.activityId = source.getStringExtra("activityId");
    }
    return this;
  }

  public ConfirmOrderRequest getSmart() {
    return smart;
  }

  public ConfirmOrderRequestIBuilder seats(LockSeatsVo value) {
    smart.seats = value;
    return this;
  }

  public ConfirmOrderRequestIBuilder cinema(CinemaVo value) {
    smart.cinema = value;
    return this;
  }

  public ConfirmOrderRequestIBuilder schedule(ScheduleVo value) {
    smart.schedule = value;
    return this;
  }

  public ConfirmOrderRequestIBuilder goodParamsDisplayJson(String value) {
    smart.goodParamsDisplayJson = value;
    return this;
  }

  public ConfirmOrderRequestIBuilder goodIds(ArrayList<String> value) {
    smart.goodIds = value;
    return this;
  }

  public ConfirmOrderRequestIBuilder activityId(String value) {
    smart.activityId = value;
    return this;
  }
}
