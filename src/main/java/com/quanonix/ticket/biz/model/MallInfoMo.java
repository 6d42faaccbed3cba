/*
 * Serializable holder for a list of MemberCardMo cards and one GoodsMo, each with an int count
 * beside it.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class MallInfoMo implements Serializable {

    public List<MemberCardMo> cards;
    /**
     * This class does not derive the count from cards.size(), so whoever fills the object sets
     * both.
     */
    public int cardsCount;
    public GoodsMo goods;
    public int goodsInfoCount;
}
