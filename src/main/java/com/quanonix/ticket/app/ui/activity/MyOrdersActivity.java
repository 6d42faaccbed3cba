/*
 * Shows the user's orders in two lists, paid and awaiting payment, held in a switcher and chosen
 * by two tab buttons. The selected state of those buttons records which list is current. All
 * loading goes through a presenter that is created in init and attached with the saved state and
 * intent. The presenter answers through receivePaidOrders, receiveUnpaidOrders, noOrders or
 * loadMyOrdersfail, which swap between the switcher and a shared error/refresh panel. Item clicks
 * fetch the order from the presenter and open a detail screen, and push extras in the launching
 * intent can open one directly.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.BaseParamsNames.PushType;
import com.quanonix.ticket.app.presenter.extras.request.LevelOrderDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.AMyOrdersPresenterAbstract;
import com.quanonix.ticket.app.presenter.pInterface.impl.AMyOrdersPresenter;
import com.quanonix.ticket.app.presenter.vInterface.AMyOrdersVInterface;
import com.quanonix.ticket.app.presenter.vModel.OrderInfoVo;
import com.quanonix.ticket.app.ui.adapter.MyOrdersAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityMyOrdersBinding;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

public class MyOrdersActivity extends TicketActivity<ActivityMyOrdersBinding>
implements AMyOrdersVInterface, MyOrdersAdapter.GoToPayListener {
	
	@Bind(R.id.ifr_refresh_layout)
	LinearLayout refreshLayout;
	@Bind(R.id.ifr_error_message)
	TextView errorMessageTv;
	@Bind(R.id.ifr_error_img)
	ImageView ifrErrorImg;
	@Bind(R.id.ifr_refresh_bt)
	Button ifrRefreshBt;
	/** 我的订单的主持类 */
	private AMyOrdersPresenterAbstract myOrdersPresenter;
	/** 已购票的订单适配器 */
	private MyOrdersAdapter paidOrdersAdapter;
	/** 待支付的订单适配器 */
	private MyOrdersAdapter unpaidOrdersAdapter;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		//注入布局文件
		binding = DataBindingUtil.setContentView(this, R.layout.activity_my_orders);
		// The binding is assigned before super.onCreate, and ButterKnife.bind comes after
		// setContentView so the bound views already exist.
		super.onCreate(savedInstanceState);
		//设置Butterknife
		ButterKnife.bind(this);
		//初始化视图
		initView();
		//初始化监听器
		initListener();
		// The presenter must be created here because onResume, which the lifecycle calls after
		// onCreate, dereferences it without a null check.
		init(savedInstanceState, getIntent());
		//处理推送参数
		doWithUmengPush();
	}

	/**
	 * Pushes the current skin into whichever adapters exist and redraws them; adapters created
	 * later receive the skin in their constructor in initAdapter.
	 */
	@Override
	public void reBindSkin() {
		super.reBindSkin();
		if (paidOrdersAdapter != null) {
			paidOrdersAdapter.setSkin(skin);
			paidOrdersAdapter.notifyDataSetChanged();
		}
		if (unpaidOrdersAdapter != null) {
			unpaidOrdersAdapter.setSkin(skin);
			unpaidOrdersAdapter.notifyDataSetChanged();
		}
	}

	@Override
	protected void onStart() {
		super.onStart();
	}


	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		//处理推送参数
		doWithUmengPush();
	}

	/**
	 * 处理推送参数
	 */
	public void doWithUmengPush() {
		// Only PUSH_TYPE_TIME_TO_REMIND acts here. It needs both inputOrderId and inputOrderType
		// to be non-empty, otherwise nothing is started. The values are copied to the same
		// "orderId"/"orderType" extras that gotoMyOrderDetail uses. Every other push type, or a
		// missing bundle or type, does nothing.
		Bundle pushBundle = getIntent().getExtras();
		if (pushBundle == null) {
			return;
		}
		String pushType = pushBundle.getString("pushType");
		if (pushType == null) {
			return;
		}
		// 自定义跳转
		switch (pushType){
			case PushType.PUSH_TYPE_TIME_TO_REMIND:
				Intent goToOrderIntent = getGoToMyOrderDetailIntent();
				String orderId = pushBundle.getString("inputOrderId");
				String orderType = pushBundle.getString("inputOrderType");
				if (StringUtil.isEmpty(orderId) || StringUtil.isEmpty(orderType)) {
					return;
				}
				goToOrderIntent.putExtra("orderId", orderId);
				goToOrderIntent.putExtra("orderType", orderType);
				startActivity(goToOrderIntent);
				break;
			case PushType.PUSH_TYPE_REFUND_STATUS:
			case PushType.PUSH_TYPE_FAIL_TO_REMIND:
			default:
				break;
		}
	}

	@Override
	public void onResume() {
		// Clears the presenter's fetched flags and then reloads only the selected tab, passing
		// false where tab clicks pass true. initView selects the paid tab, so the first resume
		// calls getPaidOrders(false).
		myOrdersPresenter.onResume();
		myOrdersPresenter.setIsGetPaidOrders(false);
		myOrdersPresenter.setIsGetUnPaidOrders(false);
		if (binding.amoWaitToPayBt.isSelected()) {
			myOrdersPresenter.getUnpaidOrders(false);
		} else if (binding.amoHasBuyBt.isSelected()) {
			myOrdersPresenter.getPaidOrders(false);
		}
		super.onResume();
	}

	/** 初始化视图 */
	private void initView() {
		binding.setHeaderName(getString(R.string.my_orders));
		// The paid tab starts selected, matching child 0 of the switcher.
		binding.amoHasBuyBt.setSelected(true);
		binding.amoWaitToPayBt.setSelected(false);
	}

	/** 初始化监听器 */
	private void initListener() {
		binding.amoMyOrdersList
																				.setOnItemClickListener(new AdapterView.OnItemClickListener() {
																					@Override
																					public void onItemClick(
																							AdapterView<?> parent,
																							View view, int position,
																							long id) {
																						// List index 0 means paid and 1 means unpaid, the
																						// same numbering switchList and the presenter's
																						// getGotoOrderDetailInfo use.
																						gotoMyOrderDetail(0, position);
																					}
																				});
		binding.amoWaitToPayOrdersList
																								.setOnItemClickListener(new AdapterView.OnItemClickListener() {

																									@Override
																									public void onItemClick(
																											AdapterView<?> parent,
																											View view,
																											int position, long id) {
																										gotoMyOrderDetail(1, position);
																									}
																								});
	}

	/**
	 * 进入我的订单详情
	 * 
	 * @param switchList
	 *            哪个List，0是已购票，1是待支付
	 * @param position
	 *            点击第N个条目
	 */
	private void gotoMyOrderDetail(int switchList, int position) {
		// 通过Presenter获取当前订单
		OrderInfoVo orderInfoVo = myOrdersPresenter.getGotoOrderDetailInfo(switchList,
				position);
		Intent gotoMyOrderDetail = getGoToMyOrderDetailIntent();
		// Does nothing if the presenter returns no order, or if its id or type is null.
		// "LEVEL_GOODS" orders go to the card-level detail screen with only the order id. Every
		// other type opens MyOrderDetailActivity with both id and type.
		if (orderInfoVo != null && orderInfoVo.getOrderId() != null && orderInfoVo.getOrderType() != null) {
			if ("LEVEL_GOODS".equals(orderInfoVo.getOrderType())){
				SmartTargets.toCardLevelOrderDetailActivityATarget()
						.params(LevelOrderDetailRequestIBuilder.newBuilder().orderId
								(orderInfoVo.getOrderId()))
						.go(this);
			}else {
				// 将OrderId传入下级activity
				gotoMyOrderDetail.putExtra("orderId", orderInfoVo.getOrderId());
				gotoMyOrderDetail.putExtra("orderType", orderInfoVo.getOrderType());
				this.startActivity(gotoMyOrderDetail);
			}
		}
	}
	
	@Override
	public View.OnClickListener getClickBack() {
		// Same steps as onBackPressed: the presenter is told first, then the activity finishes.
		return new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				myOrdersPresenter.back();
				finish();
			}
		};
	}

	@Override
	public void onBackPressed() {
		// super.onBackPressed is not called; finish closes the screen directly after notifying the
		// presenter.
		myOrdersPresenter.back();
		finish();
	}

	@OnClick(R.id.amo_has_buy_bt)
	public void onClickHasBuy() {
		switchList(0);
		myOrdersPresenter.getPaidOrders(true);
	}

	private void switchList(int whichChild) {
		// 0 selects the paid tab and shows child 0. Any other value selects the unpaid tab and
		// shows that child index; for example, 1 gives isLeft false and shows child 1.
		boolean isLeft = whichChild == 0;
		binding.amoHasBuyBt.setSelected(isLeft);
		binding.amoWaitToPayBt.setSelected(!isLeft);
		binding.amoViewSwitch.setDisplayedChild(whichChild);
	}

	@OnClick(R.id.amo_wait_to_pay_bt)
	public void onClickWaitToPay() {
		switchList(1);
		myOrdersPresenter.getUnpaidOrders(true);
	}

	@OnClick(R.id.ifr_refresh_bt)
	public void onClickRefresh() {
		// Any state other than the paid tab being selected reloads the unpaid list.
		if (binding.amoHasBuyBt.isSelected()) {
			myOrdersPresenter.getPaidOrders(false);
		} else {
			myOrdersPresenter.getUnpaidOrders(false);
		}
	}

	/**
	 * 初始化主持类并绑定视图
	 */
	private void init(Bundle savedInstanceState, Intent intent) {
		// Reuses an existing presenter and only re-attaches it with the current state and intent.
		if (myOrdersPresenter == null) {
			myOrdersPresenter = new AMyOrdersPresenter();
		}
		myOrdersPresenter.attachView(this, savedInstanceState, intent);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		// The presenter writes its own state into outState and returns the bundle that super then
		// saves.
		super.onSaveInstanceState(myOrdersPresenter.getonSaveInstanceState(outState));
	}

	@Override
	public void showLoadingDialog(String message) {
		DialogManager.getInstance().showLoadingDialog(this,
				message, false);
	}

	@Override
	public void cancelLoadingDialog() {
		DialogManager.getInstance().cancellLoadingDialog();
	}

	@Override
	protected void onDestroy() {
		// The loading dialog is cancelled before the presenter is detached, so it does not outlive
		// this activity.
		DialogManager.getInstance().cancellLoadingDialog();
		myOrdersPresenter.detachView(false);
		super.onDestroy();
	}

	@Override
	public void goBackToMain() {
		Intent intent = new Intent();
		intent.setClass(this, NewMainActivity.class);
		// With FLAG_ACTIVITY_CLEAR_TOP, if NewMainActivity is already in the task, the activities
		// above it are finished and it comes to the front.
		intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
		startActivity(intent);
	}

	/**
	 * 集合初始化
	 * 
	 * @param listView
	 *            需要控制的ListView
	 * @param listOrders
	 *            订单集合
	 * @param ordersAdapter
	 *            适配器
	 * @return 如果返回值为空，则没有产生新的适配器；如果返回值不为空，则产生了新的适配器，必须刷新listView的适配器
	 */
	private MyOrdersAdapter initAdapter(ListView listView,
			List<OrderInfoVo> listOrders, MyOrdersAdapter ordersAdapter) {
		// Returns a new adapter only when the list is non-empty and no adapter exists yet, and the
		// caller must install it. An existing adapter gets the new list, is refreshed in place,
		// and null is returned. An empty or null list also returns null and changes nothing.
		if (!AndroidUtil.getInstance()
				.isEmpty(listOrders)) {
			if (ordersAdapter == null) {
				return new MyOrdersAdapter(this, listOrders, skin);
			} else {
				ordersAdapter.setListOrders(listOrders);
				ordersAdapter.notifyDataSetChanged();
			}
		}
		return null;
	}


	@Override
	public void receivePaidOrders(List<OrderInfoVo> listPaidOrders) {
		// An empty or null list leaves the screen untouched. Otherwise the first list installs an
		// adapter, later ones refresh it, and the error panel gives way to the switcher.
		if (!AndroidUtil.getInstance()
				.isEmpty(listPaidOrders)) {
			MyOrdersAdapter tempordersAdapter = initAdapter(
					binding.amoMyOrdersList, listPaidOrders,
					paidOrdersAdapter);
			if (tempordersAdapter != null) {
				paidOrdersAdapter = tempordersAdapter;
				binding.amoMyOrdersList
						.setAdapter(paidOrdersAdapter);
			}
			refreshLayout.setVisibility(View.GONE);
			binding.amoViewSwitch.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void gotoOrderDetail(Bundle data) {
		Intent intent = new Intent();
		intent.putExtras(data);
		intent.setClass(this, MyOrderDetailActivity.class);
		startActivity(intent);
	}

	@Override
	public void gotoSuccess(Bundle data){
		Intent intent = new Intent();
		intent.putExtras(data);
		intent.setClass(this,PaySuccessActivity.class);
		startActivity(intent);
	}

	@Override
	public void loadingPaidOrders() {
		refreshLayout.setVisibility(View.GONE);
		binding.amoViewSwitch.setVisibility(View.VISIBLE);
	}

	@Override
	public void receiveUnpaidOrders(List<OrderInfoVo> listUnpaidOrders) {
		if (!AndroidUtil.getInstance()
				.isEmpty(listUnpaidOrders)) {
			MyOrdersAdapter tempordersAdapter = initAdapter(
					binding.amoWaitToPayOrdersList,
					listUnpaidOrders, unpaidOrdersAdapter);
			if (tempordersAdapter != null) {
				unpaidOrdersAdapter = tempordersAdapter;
				binding.amoWaitToPayOrdersList
						.setAdapter(unpaidOrdersAdapter);
			}
			refreshLayout.setVisibility(View.GONE);
			binding.amoViewSwitch.setVisibility(View.VISIBLE);
		}
	}

	@Override
	public void loadingUnpaidOrders() {
		refreshLayout.setVisibility(View.GONE);
		binding.amoViewSwitch.setVisibility(View.VISIBLE);
	}

	@Override
	public void loadMyOrdersfail(String errorMsg) {
		// Shows the error panel with its refresh button. errorMsg is used when non-empty;
		// otherwise the receive_orders_fail string is shown.
		refreshLayout.setVisibility(View.VISIBLE);
		ifrRefreshBt.setVisibility(View.VISIBLE);
		binding.amoViewSwitch.setVisibility(View.GONE);
		if (!AndroidUtil.getInstance()
				.isEmpty(errorMsg)) {
			errorMessageTv.setText(errorMsg);
		} else {
			errorMessageTv.setText(getText(R.string.receive_orders_fail));
		}
		ifrErrorImg.setImageResource(R.mipmap.net_work_error);
	}

	@Override
	public void noOrders() {
		// Same panel as a failure but without the refresh button, and with the empty-order image.
		refreshLayout.setVisibility(View.VISIBLE);
		binding.amoViewSwitch.setVisibility(View.GONE);
		errorMessageTv.setText(getText(R.string.no_orders));
		ifrRefreshBt.setVisibility(View.GONE);
		ifrErrorImg.setImageResource(R.mipmap.empty_order);
	}

	@Override
	public Intent getGoToMyOrderDetailIntent() {
		// Returns a bare intent aimed at MyOrderDetailActivity; callers add the order extras.
		Intent gotoMyOrderDetail = new Intent();
		gotoMyOrderDetail.setClass(this, MyOrderDetailActivity.class);
		return gotoMyOrderDetail;
	}

	@Override
	public void gotoPay(OrderInfoVo orderInfo) {
		// Adapter pay callback, handed straight to the presenter.
		myOrdersPresenter.gotoPay(orderInfo);
	}

	@Override
	public Activity getContext() {
		return this;
	}

	@Override
	public void showTips(String tips) {
		AndroidUtil.getInstance().showToast(MyOrdersActivity.this,
				tips);
	}
}
