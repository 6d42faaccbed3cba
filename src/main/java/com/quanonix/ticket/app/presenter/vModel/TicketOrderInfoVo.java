package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.TicketOrderMo;

/**
 * The ticket part of an order: film, hall, show time, seats, count and price.
 */
public class TicketOrderInfoVo extends BaseVo<TicketOrderMo> {

    public TicketOrderInfoVo(TicketOrderMo mo) {
        super(mo);
    }

    public String getCinemaName() {
        return mo.cinemaName;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public String getFilmLang() {
        return mo.filmLanguage;
    }

    public String getFilmVision() {
        return mo.filmVersion;
    }

    /**
     * Seat names, separated by "|".
     */
    public String getSeatName() {
        return mo.seatNames;
    }

    /**
     * Show start, ms since the epoch.
     */
    public long getShowTime() {
        return mo.showDate;
    }

    /**
     * Show end, ms since the epoch.
     */
    public long getEndTime() {
        return mo.endTime;
    }

    /**
     * 0 when unknown.
     */
    public int getTicketCount() {
        return mo.ticketCount == null ? 0 : mo.ticketCount;
    }

    public void setTicketCount(int ticketCount) {
        mo.ticketCount = ticketCount;
    }

    /**
     * Price of one ticket after privileges.
     */
    public String getTicketPrivilegePrice() {
        return mo.ticketPrivilegePrice;
    }

    public String getPrivilegeTag() {
        return mo.privilegeTag;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }
}
