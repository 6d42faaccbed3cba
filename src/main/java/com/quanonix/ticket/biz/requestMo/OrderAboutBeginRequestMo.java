/*
 * Creates an OrderAboutBeginRequest with no parameters set; getRequest returns that same instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderAboutBeginRequest;

public class OrderAboutBeginRequestMo {

    OrderAboutBeginRequest orderAboutBeginRequest;

    public OrderAboutBeginRequestMo() {
        orderAboutBeginRequest = new OrderAboutBeginRequest();
    }

    public OrderAboutBeginRequest getRequest() {
        return orderAboutBeginRequest;
    }
}
