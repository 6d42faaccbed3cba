/*
 * Holds the data for the order confirmation screen: locked seats, cinema, schedule, a goods
 * display JSON string, the selected good ids and an activity id.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;

import java.util.ArrayList;

/**
 * 下单/确认订单页面的Request参数
 */

@SmartIntent
public class ConfirmOrderRequest {
    public LockSeatsVo seats;
    public CinemaVo cinema;
    public ScheduleVo schedule;
    public String goodParamsDisplayJson;
    public ArrayList<String> goodIds;
    public String activityId;
}
