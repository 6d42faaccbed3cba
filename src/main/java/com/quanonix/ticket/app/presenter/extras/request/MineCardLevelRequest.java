/*
 * A one-flag request object that MineCardLevelRequestIBuilder moves through intents.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class MineCardLevelRequest {
    public boolean buyLevelLimit; // 是否需要检测购买等级限制(影币)
}
