/*
 * Carries a list of cinemas as a single Intent extra under the key its @Key annotation names.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.ArrayList;

@SmartIntent
public class CardSupportCinemaListRequest {
  @Key("com.quanonix.data.SUPPORT_CINEMAS")
  public ArrayList<CinemaVo> cinemas;
}
