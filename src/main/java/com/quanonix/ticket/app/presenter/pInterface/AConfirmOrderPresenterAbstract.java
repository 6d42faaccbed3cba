package com.quanonix.ticket.app.presenter.pInterface;

import android.content.Intent;
import android.os.Bundle;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.quanonix.ticket.app.presenter.vInterface.AConfirmOrderVInterface;

/**
 * Presenter for the ticket order confirmation screen.
 */
public abstract class AConfirmOrderPresenterAbstract extends MvpBasePresenter<AConfirmOrderVInterface> {
	/**
	 * Public codes for the voucher and member-card-point discounts. The two values must stay
	 * distinct.
	 */
	public static final int FAVOURABLE_VOU          = 1001;
	public static final int FAVOURABLE_MEMBERCARD_POINT   = 1002;

	/**
	 * 绑定界面
	 *
	 * @param confirmOrderActivity 订单确认View
	 * @param savedInstanceState   上一次存储的数据
	 * @param intent               包含的值
	 */
	public void attachView(AConfirmOrderVInterface confirmOrderActivity, Bundle savedInstanceState,
						   Intent intent) {
		// The view is attached before init runs.
		super.attachView(confirmOrderActivity);
		init(savedInstanceState, intent);
	}

	/**
	 * init
	 *
	 * @param savedInstanceState savedInstanceState 从Saved中获取的值
	 * @param intent             intent 页面传递过来的值
	 */
	protected abstract void init(Bundle savedInstanceState, Intent intent);

	/**
	 * 界面销毁,返回键按下,退出 做的处理
	 */
	public abstract void back();

	/**
	 * get orderInfo
	 *
	 * @param needRefresh need refresh
	 */
	public abstract void getTicketPayInfo(boolean needRefresh);

	/**
	 * 保存界面的数据
	 *
	 * @param outState 保存数据 Bundle
	 * @return 保存的数据
	 */
	public abstract Bundle onSaveInstanceState(Bundle outState);

	/**
	 * 确定下单的click
	 *
	 */
	public abstract void onConfirmBtnClick();

	/**
	 * 订单超时出现的一些操作
	 */
	public abstract void onOrderTimeout();

	/**
	 * 用户点击了优惠券Item的Click
	 */
	public abstract void onVoucherItemClick();

	/**
	 * Called after a voucher has been added, as distinct from the voucher item being clicked.
	 */
	public abstract void onVoucherAdded();

	/**
	 * 用户点击了优惠权益的Item
	 */
	public abstract void onPrivilegeItemClick();

	/**
	 * selectPayTool
	 */
	public abstract void onPayToolSelectorSelected();

	/**
	 * selectPayToolTemp
	 *
	 * @param position int value
	 */
	public abstract void onPayToolTempSelected(int position);

	/**
	 * showDetail
	 */
	public abstract void onShowOrderDetailClick();

	/**
	 * hide Detail
	 */
	public abstract void onHideOrderDetailClick();

	/**
	 * 跳转到会员卡充值界面
	 */
	public abstract void onRechargeMemberCardClick();

	/**
	 * 跳转到充值界面
	 *
	 * @param memberCardMoney int value
	 */
	public abstract void onRechargeMemberCardClick(int memberCardMoney);

	/**
	 * NetWorkPresenter
	 *
	 * @param cardNo   number
	 * @param password String value
	 */
	public abstract void onMemberCardPassGet(String password, String cardNo);

	/**
	 * onResume
	 */
	public abstract void onResume();

	/**
	 * onSelectPriviageBack
	 *
	 * @param data data
	 */
	public abstract void onSelectPrivilegeBack(Intent data);

	/**
	 * Receives the Intent returned from the card-number check screen.
	 */
	public abstract void onCheckCardNumberBack(Intent data);
}
