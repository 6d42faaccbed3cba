/*
 * Serializable film as shown at a cinema, with its schedules grouped by date in DateSchedulesMo
 * entries.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaFilmMo implements Serializable {

    public List<DateSchedulesMo> dates;
    public String filmCensorRating;
    public String filmId;
    public String filmName;
    public String hasActivity;
    public String poster;
    public String rating;
}
