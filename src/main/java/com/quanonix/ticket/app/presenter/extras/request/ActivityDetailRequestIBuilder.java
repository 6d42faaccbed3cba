/*
 * Converts an ActivityDetailRequest to and from Intent extras. Setters and fillFromSource fill the
 * held request, buildIntent and buildBundle write both fields out, and the static getSmart methods
 * read one in a single call.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class ActivityDetailRequestIBuilder implements IntentKeyMapper {
  /**
   * replaceSmart shares the caller's object rather than copying it, so setters then change that
   * object.
   */
  private ActivityDetailRequest smart = new ActivityDetailRequest();

  public static ActivityDetailRequestIBuilder newBuilder() {
        return new ActivityDetailRequestIBuilder();
    }

  public static ActivityDetailRequestIBuilder newBuilder(ActivityDetailRequest smart) {
        return new ActivityDetailRequestIBuilder().replaceSmart(smart);
    }

  public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

  public ActivityDetailRequestIBuilder fillFromSource(Bundle source) {
        // A Bundle source is copied into a new Intent so one reading path serves both; a null
        // Bundle leaves fields as they were.
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

  public static ActivityDetailRequest getSmart(Bundle source) {
        return new ActivityDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

  public ActivityDetailRequestIBuilder replaceSmart(ActivityDetailRequest smart) {
        this.smart = smart;
        return this;
    }

  public static ActivityDetailRequest getSmart(Intent source) {
        return new ActivityDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

  @Override
  public Intent buildIntent() {
    Intent in = new Intent();
      in.putExtra("selectActivity", smart.activitySimpleVo);
      in.putExtra("selectCinema", smart.cinemaVo);
    return in;
  }

  public ActivityDetailRequestIBuilder fillFromSource(Intent source) {
    // Both fields are replaced from their keys; with a null Intent nothing changes.
    if (source != null) {
      smart.activitySimpleVo = (ActivitySimpleVo) GetValueUtil.getValue(source, "selectActivity", ActivitySimpleVo.class);
      smart.cinemaVo = (CinemaVo) GetValueUtil.getValue(source, "selectCinema", CinemaVo.class);
    }
    return this;
  }

  public ActivityDetailRequest getSmart() {
    // Returns the live held object, not a copy.
    return smart;
  }

  public ActivityDetailRequestIBuilder activitySimpleVo(ActivitySimpleVo value) {
    smart.activitySimpleVo = value;
    return this;
  }

  public ActivityDetailRequestIBuilder cinemaVo(CinemaVo value) {
    smart.cinemaVo = value;
    return this;
  }
}
