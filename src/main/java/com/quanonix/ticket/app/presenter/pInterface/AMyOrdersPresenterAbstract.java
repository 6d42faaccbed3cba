/*
 * Base presenter for the order list, which loads unpaid and paid orders separately and resolves a
 * tapped row into an order for the detail screen.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;

public abstract class AMyOrdersPresenterAbstract extends MvpBasePresenter<AMyOrdersVInterface> {

	public void attachView(AMyOrdersVInterface ordersVInterface, Bundle savedInstanceState,
						   Intent intent) {
		super.attachView(ordersVInterface);
		init(savedInstanceState, intent);
	}

	public abstract Bundle getonSaveInstanceState(Bundle savedInstanceState);

	public abstract void init(Bundle savedInstanceState, Intent intent);

	/**
	 * The flag asks to reset paging before loading, as for a fresh refresh rather than the next
	 * page.
	 */
	public abstract void getUnpaidOrders(boolean needRsetPageData);

	public abstract void getPaidOrders(boolean needRsetPageData);

	/**
	 * The two indices locate a row as a group and a position within it, matching a grouped list.
	 */
	public abstract OrderInfoVo getGotoOrderDetailInfo(int groupPosition, int position);

	public abstract void back();

	/**
	 * These flags record whether the unpaid or paid list is the one being loaded.
	 */
	public abstract void setIsGetUnPaidOrders(boolean isGetUnPaidOrders);

	public abstract void setIsGetPaidOrders(boolean isGetPaidOrders);

	public abstract void payInMemberCard();

	public abstract void gotoPay(OrderInfoVo orderInfoVo);

	public abstract void onResume();
}
