/*
 * Carries one selected cinema as an Intent extra under "selectCinema", the same key
 * ActivityDetailRequest uses.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

@SmartIntent
public class CinemaRequest {
  @Key("selectCinema")
  public CinemaVo cinemaVo;
}
