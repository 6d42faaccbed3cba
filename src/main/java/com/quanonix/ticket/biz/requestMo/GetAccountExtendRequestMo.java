/*
 * Holds one account-extend request that has no parameters; getRequest returns that same
 * package-visible instance each time.
 */
package com.quanonix.ticket.biz.requestMo;

import com.quanonix.ticket.biz.request.GetAccountExtendRequest;

public class GetAccountExtendRequestMo {

    GetAccountExtendRequest request = new GetAccountExtendRequest();

    public GetAccountExtendRequest getRequest() {
        return request;
    }
}
