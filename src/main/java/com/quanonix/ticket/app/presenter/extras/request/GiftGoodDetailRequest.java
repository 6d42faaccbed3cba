/*
 * Holds a gift good id and a points value, both kept as strings.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class GiftGoodDetailRequest {
    public String id;
    public String myPoint;//我的积分
}
