/*
 * Builds a refund request that names the order by cinema, order type and order id, all set in the
 * constructor.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.RefundOrderRequest;

public class RefundOrderRequestMo {
    private RefundOrderRequest request;

    public RefundOrderRequestMo(String cinemaLinkId, String orderType, String orderId) {
        request = new RefundOrderRequest();
        request.cinemaLinkId = cinemaLinkId;
        request.orderType = orderType;
        request.orderId = orderId;
    }

    public RefundOrderRequest getRequest() {
        return request;
    }
}
