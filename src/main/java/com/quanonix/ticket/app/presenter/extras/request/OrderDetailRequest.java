/*
 * Order id, type and a back flag, each stored under its @Key name; the flag's key differs from its
 * field name.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class OrderDetailRequest {
    @Key("orderId")
    public String orderId;
    @Key("orderType")
    public String orderType;

    @Key("should_back_to_main")
    public boolean shouldBackToMain; //是否要回首页
}
