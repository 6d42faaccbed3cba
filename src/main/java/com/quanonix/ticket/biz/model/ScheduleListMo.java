/*
 * Serializable schedule listing: films, activities and special services as lists, plus a string
 * account card flag and a long beforeSoldTime.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleListMo implements Serializable {

    public String accountCardFlag;
    public List<ActivitySimpleMo> activities;
    public long beforeSoldTime;
    public List<CinemaFilmMo> films;
    public List<CinemaSpecialOfferMo> specialServices;
}
