/*
 * Serializable privilege offer. It nests an ActivitySimpleMo, a MemberCardMo, goods, tags and
 * ticket lists beside string prices and costs, with no calculation between them.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class PrivilegeMo implements Serializable {

    public ActivitySimpleMo activityInfo;
    /**
     * The only array field; the other fields with several values are Lists.
     */
    public String[] activityMsg;
    public MemberCardMo cardInfo;
    public String goodsCost;
    public List<GoodMo> goodsInfos;
    public String originalGoodsTotalPrice;
    public String originalTicketTotalPrice;
    public String privilegeDescription;
    public String privilegeId;
    public List<PrivilegeTagSimpleMo> privilegeTags;
    /**
     * All price and cost fields are Strings, and nothing here checks that they add up.
     */
    public String privilegeTotalPrice;
    public String singleTicketCost;
    public String ticketCost;
    public List<TicketOrderMo> ticketInfos;
    public String validateResult;
}
