package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

/**
 * 首页附近模块数据请求
 */
@SmartIntent
public class NearbyRequest {
    /**
     * 选中的分类
     */
    public String selectedType;
}
