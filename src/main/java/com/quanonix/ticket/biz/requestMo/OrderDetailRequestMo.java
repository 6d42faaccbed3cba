/*
 * Holds an OrderDetailRequest that starts empty. setOrderId and setOrderType fill it, in either
 * order, before getOrderDetailRequest hands it out.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.OrderDetailRequest;

public class OrderDetailRequestMo {
    private OrderDetailRequest orderDetailRequest;

    public OrderDetailRequestMo(){
        orderDetailRequest = new OrderDetailRequest();
    }

    /**
     * Calling this again overwrites the earlier id on the same request.
     */
    public void setOrderId(String orderId){
        orderDetailRequest.orderId =  orderId;
    }

    public void setOrderType(String orderType){
        orderDetailRequest.orderType = orderType;
    }
    public OrderDetailRequest getOrderDetailRequest(){
        return orderDetailRequest;
    }
}
