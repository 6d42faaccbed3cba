/*
 * Serializable credit breakdown whose prices, quantity and points are all Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class Credit implements Serializable {

    public String creditGoodsPrice;
    public String creditTicketQuantity;
    public String deductiblePrice;
    public String needToPayPrice;
    public String payPoints;
}
