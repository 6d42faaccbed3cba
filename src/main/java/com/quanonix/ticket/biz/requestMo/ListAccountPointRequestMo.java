/*
 * Creates a ListAccountPointRequest that has no parameters set; getRequest returns that same
 * instance.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.ListAccountPointRequest;

public class ListAccountPointRequestMo {
    ListAccountPointRequest request;

    public ListAccountPointRequestMo(){
        request = new ListAccountPointRequest();
    }

    public ListAccountPointRequest getRequest() {
        return request;
    }
}
