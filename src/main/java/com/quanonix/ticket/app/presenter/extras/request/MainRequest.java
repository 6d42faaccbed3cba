package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 保存从推送中收到的push 类型
 */
@SmartIntent
public class MainRequest {

    /**
     * push 类型
     */
    public String pushType;

}
