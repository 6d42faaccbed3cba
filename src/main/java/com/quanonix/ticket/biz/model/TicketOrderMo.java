/*
 * Serializable ticket summary: cinema, film, hall and seat names, long show and end times, and
 * price and tag strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class TicketOrderMo implements Serializable {

    public String cinemaName;
    public long endTime;
    public String filmLanguage;
    public String filmName;
    public String filmVersion;
    public String hallName;
    public String seatNames;
    public long showDate;
    /**
     * ticketCount is a boxed Integer, so unlike the long fields it can be null.
     */
    public Integer ticketCount;
    public String ticketPrivilegePrice;
    public String privilegeTag;
    public String activityTag;
}
