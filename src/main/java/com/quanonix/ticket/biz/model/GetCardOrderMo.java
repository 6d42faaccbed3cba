/*
 * Serializable card order result: amount, status, tip text and the card details.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class GetCardOrderMo implements Serializable {

    public String amount;
    public MemberCardMo cardDetail;
    public String orderStatus;
    public String tipMessage;
}
