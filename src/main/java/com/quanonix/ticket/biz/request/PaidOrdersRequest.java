/*
 * Request descriptor for the paid-orders API with login required; getCacheKey turns "42" into
 * "key:42".
 */
package com.quanonix.ticket.biz.request;

import com.quanonix.ticket.common.shawshank.BaseRequest;

public class PaidOrdersRequest extends BaseRequest {

    public String API_NAME = "ykse.order.getPaidOrders";
    public boolean NEED_LOGIN = true;
    public String VERSION = "1.0";

    public String getCacheKey(String key) {
        return "key" + ":" + key;
    }
}
