/*
 * Exposes a gift model for display, formatting the price as points, the inventory as a
 * sold/on-sale label and the creation time through the date utility.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.Spanned;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.util.SpannableUtil;
import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.util.DateUtil;

public class GiftVo extends BaseVo<GiftMo> {

	public GiftVo(GiftMo mo) {
		super(mo);
	}
	
	public String getId() {
		return mo.giftId;
	}

	public String getName() {
		return mo.giftName;
	}
	
	public String getDesc(){
		return mo.description;
	}
	
	/**
	 * Parses the price string as an int. A null, non-numeric or out-of-range price raises an
	 * exception that is swallowed, and the method returns 0.
	 */
	public int getPointsInt(){
		int points = 0;
		try{
			points = Integer.parseInt(mo.price);
		}catch(Exception e){
		}
		return points ;
	}
	
	public Spanned getFormatedPoints() {
		return SpannableUtil.formatPoint(mo.price);
	}
	
	public String getFormatedInventoryLabel() {
		return TicketApplication.getStr(R.string.point_inventory_label, mo.soldNum, mo.onSaleNum);
	}
	
	public String getPoints() {
		return mo.price;
	}

	public int getSold() {
		return mo.soldNum;
	}
	
	public int getInventory() {
		return mo.onSaleNum;
	}
	
	public String getThumbnailImg() {
		return mo.littleImgUrl;
	}

	public String getImg() {
		return mo.largerImgUrl;
	}
	
	public String getCreateTime() {
		return DateUtil.getWebFormatStr(mo.createTime);
	}
	
	public String getNotice() {
		return mo.notice;
	}
	
	/**
	 * True when either of the model's two sold-out flags is set, so the ternary works as an OR.
	 */
	public boolean isSoldOut() {
		return mo.soldOut ? mo.soldOut : mo.isSoldOut;
	}
	
	/**
	 * Same OR, applied to the model's two expiry flags.
	 */
	public boolean isExpired() {
		return mo.expired ? mo.expired : mo.isExpired;
	}
	
	public String getVersion() {
		return mo.giftRev;
	}

}
