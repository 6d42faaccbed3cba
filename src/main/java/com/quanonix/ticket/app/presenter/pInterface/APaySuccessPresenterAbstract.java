package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.APaySuccessVInterface;

/**
 * Presenter for the payment success screen.
 */
public abstract class APaySuccessPresenterAbstract extends MvpBasePresenter<APaySuccessVInterface> {

	/**
	 * attach view of presenter
	 * @param paySuccessActivity
	 * @param savedInstanceState
	 * @param intent
	 */
	public void attachView(APaySuccessVInterface paySuccessActivity, Bundle savedInstanceState, Intent intent) {
		super.attachView(paySuccessActivity);
		init(savedInstanceState, intent);
	}

	/**
	 * set instance state and init view by data
	 * @param savedInstanceState
	 * @param intent
	 */
	private void init(Bundle savedInstanceState, Intent intent) {
		initSaveInstanceState(savedInstanceState, intent);
		loadPayResult();
	}

	/**
	 * 从intent 或者 savedInstanceState 中取出需要存的数据
	 * @param savedInstanceState
	 * @param intent
	 */
	protected abstract void initSaveInstanceState(Bundle savedInstanceState, Intent intent);
	public abstract void onClickSeeOrderDetail();

	/**
	 * 存储数据到 savedInstanceState
	 * @param outState
	 * @return
	 */
	public abstract Bundle onSavedInstanceState(@Nullable Bundle outState);

	/**
	 * When pay is success ,loading pay result
	 */
	public abstract void loadPayResult();

	/**
	 * Leaves the success screen and returns to the main screen.
	 */
	public abstract void backToMain();
}
