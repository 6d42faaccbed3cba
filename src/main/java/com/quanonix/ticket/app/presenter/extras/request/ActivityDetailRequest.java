/*
 * Carries a selected activity and cinema as Intent extras keyed by their @Key names, read and
 * written by ActivityDetailRequestIBuilder.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.ActivitySimpleVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class ActivityDetailRequest {
  @Key("selectActivity")
  public ActivitySimpleVo activitySimpleVo;

  @Key("selectCinema")
  public CinemaVo cinemaVo;
}
