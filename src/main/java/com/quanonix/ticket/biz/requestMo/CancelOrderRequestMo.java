/*
 * Builds an order-cancel request, copying order id and order type unchanged into the request that
 * getRequest returns.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.CancelOrderRequest;

public class CancelOrderRequestMo {

    private CancelOrderRequest request = new CancelOrderRequest();

    public CancelOrderRequestMo(String orderId,String orderType){
        request.orderId = orderId ;
        request.orderType = orderType;
    }

    public CancelOrderRequest getRequest() {
        return request;
    }
}
