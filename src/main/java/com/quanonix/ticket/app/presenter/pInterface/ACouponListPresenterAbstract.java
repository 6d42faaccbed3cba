/*
 * Base presenter for a coupon list screen that restores state, refreshes coupons and handles back.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.ACouponListVInterface;

public abstract class ACouponListPresenterAbstract extends MvpBasePresenter<ACouponListVInterface> {

	/**
	 * The view is attached before init, so init may refresh the list and update the view at once.
	 */
	public void attachView(ACouponListVInterface couponList, Bundle saveInstanceState, Intent intent) {
		super.attachView(couponList);
		init(saveInstanceState, intent);
	}

	/**
	 * Fills and returns the bundle used to restore the screen through init.
	 */
	public abstract Bundle getSaveInstanceState(Bundle savedInstanceState);

	protected abstract void init(Bundle savedInstanceState, Intent intent);

	public abstract void refreshCoupon(boolean needRefresh);

	public abstract void onClickBack();
}
