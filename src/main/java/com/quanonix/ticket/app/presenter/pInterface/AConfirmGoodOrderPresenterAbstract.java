/*
 * Base presenter for confirming a goods order, covering phone entry, payment tool choice,
 * privileges, member-card payment and recharge. attachView attaches the view before init, so init
 * can already update it.
 */
package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmGoodOrderVInterface;

public abstract class AConfirmGoodOrderPresenterAbstract extends MvpBasePresenter<AConfirmGoodOrderVInterface> {

	/**
	 * Both the saved bundle and the intent are nullable, so init must handle a fresh start and a
	 * launch without extras.
	 */
	public void attachView(@NonNull AConfirmGoodOrderVInterface view, @Nullable Bundle savedInstanceState, @Nullable Intent intent){
		super.attachView(view);
		init(savedInstanceState, intent);
	}

	/**
	 * init data
	 *
	 * @param savedInstanceState instanceState
	 * @param intent             intent
	 */
	protected abstract void init(@Nullable Bundle savedInstanceState, @Nullable Intent intent);

	/**
	 * Returns the bundle to hand back from the screen's state-saving callback after writing this
	 * presenter's data into it.
	 */
	public abstract Bundle getOnSaveInstanceStatus(Bundle outState);

	public abstract void back();

	public abstract void getGoodsInfo();

	public abstract void onConfirmBtnClick();

	public abstract void onPhoneNumChanged(String phoneNum);

	public abstract void onPayToolSelectorSelected();

	public abstract void onShowOrderDetailClick();

	public abstract void onClickBind();

	public abstract void onPrivilegeItemClick();

	/**
	 * Takes the pay-select type for a tentative choice, separate from the confirmed choice in
	 * onPayToolSelectorSelected.
	 */
	public abstract void onPayToolTempSelected(int paySelectType);

	public abstract void onResume();

	public abstract void onMemberCardPassGet(String password, String cardNo);

	/**
	 * 跳转到会员卡充值界面
	 */
	public abstract void onRechargeMemberCardClick();

	/**
	 * An overload of the no-argument recharge entry that also carries an amount.
	 */
	public abstract void onRechargeMemberCardClick(int rechargeMoney);

	public abstract void onSelectPrivilegeBack(Intent data);
}
