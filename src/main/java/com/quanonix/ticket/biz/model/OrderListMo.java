/*
 * Serializable wrapper around a single list of OrderMo, which stays null until it is set.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderListMo implements Serializable {

    public List<OrderMo> orders;
}
