/*
 * Converts each order model into a GiftOrderVo at construction. A null or empty source list leaves
 * orders null, so getOrdres returns null rather than an empty list.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.biz.model.GiftOrdersMo;

import java.util.ArrayList;
import java.util.List;

public class GiftOrdersVo extends BaseVo<GiftOrdersMo> {
	
	List<GiftOrderVo> orders;
	
	public GiftOrdersVo(GiftOrdersMo mo) {
		super(mo);
		if(mo.orders != null && !mo.orders.isEmpty()) {
			orders = new ArrayList<GiftOrderVo>(mo.orders.size());
			for(GiftOrderMo o : mo.orders) {
				orders.add(new GiftOrderVo(o));
			}
		}
	}
	
	public List<GiftOrderVo> getOrdres(){
		return orders;
	}

}
