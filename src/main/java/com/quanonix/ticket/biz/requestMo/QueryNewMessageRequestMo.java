/*
 * Builds a request for one page of new messages; the page number is stored as given, with no range
 * check.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.QueryNewMessageRequest;

public class QueryNewMessageRequestMo {

    private QueryNewMessageRequest request;

    public QueryNewMessageRequestMo(int pageNo) {
        request = new QueryNewMessageRequest();
        request.pageNo = pageNo;
    }

    public QueryNewMessageRequest getRequest() {
        return request;
    }
}
