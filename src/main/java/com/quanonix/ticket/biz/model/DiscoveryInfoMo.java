/*
 * Holds discovery-page articles, member cards and goods; isEmpty is true only when every list is
 * null or empty and goods has no items.
 */
package com.quanonix.ticket.biz.model;

import java.util.List;

public class DiscoveryInfoMo extends BaseMo {

    public List<ArticleMo> articles;
    public List<MemberCardMo> cards;
    public GoodsMo goods;

    public boolean isEmpty() {
        return listEmpty(articles) && listEmpty(cards) && goodsEmpty() ;
    }

    boolean goodsEmpty() {
        // A goods object whose two item lists are both null or empty counts as empty, the same as
        // a null goods.
        return goods == null || (listEmpty(goods.goodsInfo) && listEmpty(goods.packageGoodsInfo));
    }

    boolean listEmpty(List list) {
        return list == null || list.isEmpty();
    }

}
