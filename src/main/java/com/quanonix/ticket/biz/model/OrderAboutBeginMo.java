/*
 * Serializable holder that combines a cinema name, codes, a poster, a long duration, goods as
 * GoodMo entries and ticket details as a TicketOrderMo.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderAboutBeginMo implements Serializable {

    public String cinemaName;
    public String confirmationId;
    public long duration;
    public List<GoodMo> goodsInfos;
    public String pickUpCode;
    public String poster;
    public TicketOrderMo ticketInfo;
}
