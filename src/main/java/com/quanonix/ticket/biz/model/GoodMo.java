/*
 * Serializable goods item with names, prices as text, picture, privilege limits and tags, and
 * nested categories.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class GoodMo implements Serializable {

    public String activityTag;
    public List<GoodCategory> category;
    public String cinemaLinkId;
    public String description;
    public String displayPrice;
    /**
     * goodsCount and maxCanBuy are nullable Integers, while the privilege counts and
     * requireSeatCount are ints that read 0 when unset.
     */
    public Integer goodsCount;
    public String goodsId;
    public String goodsName;
    public String goodsPrivilegePrice;
    public Integer maxCanBuy;
    public String orderSeqFlag;
    public String picUrl;
    public int privilegeMaxCount;
    public int privilegeMinCount;
    public String privilegeNotice;
    public List<PrivilegeTagSimpleMo> privilegeTags;
    public int requireSeatCount;
    public String standardPrice;
}
