package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.AdvertisementMo;

/**
 * One advert or banner: its picture and where a click leads (type URL, ACTIVITYVIEW or
 * ARTICLE with a link or target id).
 */
public class AdVo extends BaseVo<AdvertisementMo> {

    public AdVo(AdvertisementMo mo) {
        super(mo);
    }

    public String getImg() {
        return mo == null ? null : mo.imgUrl;
    }

    public String getType() {
        return mo == null ? null : mo.type;
    }

    public String getLink() {
        return mo == null ? null : mo.link;
    }

    public String getTargetId() {
        return mo == null ? null : mo.targetId;
    }
}
