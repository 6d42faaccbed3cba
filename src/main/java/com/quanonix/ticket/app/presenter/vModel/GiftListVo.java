/*
 * Wraps a gift list record, turning each gift record into a GiftVo once at construction.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.biz.model.GiftMo;

import java.util.ArrayList;
import java.util.List;

public class GiftListVo extends BaseVo<GiftListMo>{
    List<GiftVo> gifts;

    public GiftListVo(GiftListMo mo) {
        super(mo);
        // The constructor dereferences mo, so mo must be non-null. gifts stays null when the
        // source list is null or empty.
        if(!(null == mo.gifts || mo.gifts.isEmpty())){
            gifts = new ArrayList<>(mo.gifts.size());
            for(GiftMo gift : mo.gifts){
                gifts.add(new GiftVo(gift));
            }
        }
    }

    public List<GiftVo> getGifts(){
        return gifts;
    }
}
