package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * Bundle 的包装类
 */
@SmartIntent
public class LevelOrderDetailRequest {

    /**
     * 订单id
     */
    public String orderId;

}
