/*
 * Serializable list of schedules for one date, with its date tag.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class DateSchedulesMo implements Serializable {

    public String date;
    public String dateTag;
    public List<ScheduleMo> schedules;
}
