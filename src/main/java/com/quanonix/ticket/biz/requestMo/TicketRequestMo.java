package com.quanonix.ticket.biz.requestMo;

import java.util.ArrayList;

/**
 * One seat of a ticket order with the payments that apply to it.
 */
public class TicketRequestMo {

    public String seatId;
    public ArrayList<PaymentRequestMo> payments;
}
