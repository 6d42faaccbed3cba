/*
 * Base presenter for a single order's detail screen, with actions to pay, cancel, refund, call and
 * show codes.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrderDetailVInterface;

public abstract class AMyOrderDetailPresenterAbstract extends MvpBasePresenter<AMyOrderDetailVInterface> {

	/**
	 * Attaches the view before init, so init can fetch or display the order immediately.
	 */
	public void attachView(AMyOrderDetailVInterface myOrderDetailVInterface, Bundle savedInstanceState,
						   Intent intent) {
		super.attachView(myOrderDetailVInterface);
		init(savedInstanceState, intent);

	}

	/**
	 * Returns the given bundle after storing what init needs to rebuild the screen.
	 */
	public abstract Bundle getonSaveInstanceState(Bundle savedInstanceState);

	public abstract void init(Bundle savedInstanceState, Intent intent);

	public abstract void back();

	public abstract void getOrderDetail();

	public abstract void callPhone();

	public abstract void cancelOrder();

	public abstract void gotoPay();

	public abstract void onShowCodeDetailClick();

	/**
	 * Called when the unpaid order's time limit runs out, separately from cancelOrder.
	 */
	public abstract void onOrderTimeout();

	public abstract void refundOrder();

	public abstract void onResume();

	public abstract void onTicketGoodItemClick();

	public abstract void payInMemberCard();

}
