/*
 * Holds a title and the poi fields, all text with poiPic as an array, and turns poiStars into a
 * display label.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.R;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.base.TicketApplication;

@SmartIntent
public class NearbyDetailRequest {
    public String title;
    public String[] poiPic;             // 图片地址
    public String poiName;              // 名称
    public String poiAddr;              // 地址
    public String poiTel;               // 电话
    public String poiDist;              // 距离
    public String poiDes;               // 描述
    public String poiStars;             // 评分

    /**
     * poiStars is handed over unchanged, including null when fillFromSource found no such extra.
     */
    public String getStarsLabel() {
        return TicketApplication.getStr(R.string.nearby_stars, poiStars);
    }
}
