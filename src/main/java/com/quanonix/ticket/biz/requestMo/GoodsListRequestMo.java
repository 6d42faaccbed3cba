package com.quanonix.ticket.biz.requestMo;

/**
 * One goods line (id, count, unit price) of an order, sent as JSON.
 */
public class GoodsListRequestMo {

    public String goodsPrimaryId;
    public String count;
    public String goodsPrice;
}
