/*
 * Base presenter for member-card recharge. attachView fixes the start-up order: attach the view,
 * restore state, fill the view data, then load payment methods. Amount and method choices then
 * feed recharge.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMemberCardRechargeVInterface;

public abstract class AMemberCardRechargePresenterAbstract extends MvpBasePresenter<AMemberCardRechargeVInterface> {

	/**
	 * initViewDate and getPayMethod run right after init, so init must have restored everything
	 * they read.
	 */
	public void attachView(AMemberCardRechargeVInterface rechargeMemberCard, Bundle savedInstanceState, Intent intent) {
		super.attachView(rechargeMemberCard);
		init(savedInstanceState, intent);
		initViewDate();
		getPayMethod();
	}

	public abstract Bundle getonSaveInstanceState(Bundle savedInstanceState);

	public abstract void init(Bundle savedInstanceState, Intent intent);

	protected abstract void initViewDate();

	public abstract void back();

	public abstract void getPayMethod();

	public abstract void selectPayMethod(int position);

	/**
	 * Two overloads set the amount, one from a tapped preset and one from typed text, which the
	 * implementation must parse.
	 */
	public abstract void setRechargeMoney(int onClickNum);

	public abstract void setRechargeMoney(String inputString);

	public abstract void recharge();

	public abstract void onResume();
}
