/*
 * Groups an activity id, a selected cinema, a seat-lock result, a selected good and a schedule
 * into one request object, marked @SmartIntent like the other request classes.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

@SmartIntent
public class GoodListRequest {
    public String activityId;
    public CinemaVo selectCinema;
    public LockSeatsVo lockSeatBack;
    public GoodVo selectedGood;
    public ScheduleVo scheduleVo;
}
