/*
 * Collects goods of one type together with a notice, and resolves the group title from string
 * resources by type number.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.content.res.Resources;
import android.databinding.ObservableArrayList;

import com.quanonix.ticket.common.base.TicketBaseApplication;

import java.util.List;

public class GoodTypeListInfoVo {

	private String goodsNotice;
	
	/**
	 * An observable list, so data-binding views can react to items added through addListTypeMo.
	 */
	private List<GoodVo> listTypeVo = new ObservableArrayList<>();

	private int type;
	
	public int getType() {
		return type;
	}

	public void setType(int type) {
		this.type = type;
	}

	public List<GoodVo> getListTypeVo() {
		return listTypeVo;
	}

	public void addListTypeMo(GoodVo posInfoMo) {
		listTypeVo.add(posInfoMo);
	}

	public String getGoodsNotice() {
		return goodsNotice;
	}

	public void setGoodsNotice(String goodsNotice) {
		this.goodsNotice = goodsNotice;
	}

	/**
	 * Looks up a string resource by the name "good_type_" plus type + 1, so type 0 looks for
	 * good_type_1. getIdentifier returns 0 when no such resource exists, and the method then
	 * returns null.
	 */
	public String getGroupTitle() {

		Resources res = TicketBaseApplication.getRes();

		int resId = res.getIdentifier("good_type_" + (type + 1), "string",
				TicketBaseApplication.getInstance().getPackageName());

		if (resId > 0)
			return res.getString(resId);
		else
			return null;
	}
}
