/*
 * Single-field request holding a points value as a String, moved by MinePointsRequestIBuilder.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 我的积分
 */
@SmartIntent
public class MinePointsRequest {
    public String point;
}
