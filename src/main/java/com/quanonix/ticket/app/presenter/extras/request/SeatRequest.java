/*
 * Carries the cinema, schedule and activity id for an Intent. The @Key values give the extra
 * names, while activityId uses its field name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@SmartIntent
@SuppressWarnings("ui")
public class SeatRequest {
    @Key("selectCinema")
    public CinemaVo cinemaVo;
    @Key("schudele")
    public ScheduleVo scheduleVo;
    public String activityId;

}
