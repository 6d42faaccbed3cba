/*
 * Order detail screen for a level card. The view model is created, the layout is inflated, the
 * orderId is read from the launching intent and passed to initData, and the countdown text view is
 * handed over. Only after that does super.onCreate run and the view model get bound. The binding
 * is released on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.LevelOrderDetailRequest;
import com.quanonix.ticket.app.presenter.extras.request.LevelOrderDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.LevelOrderDetailVM;
import com.quanonix.ticket.databinding.ActivityCardLevelOrderDetailBinding;

/**
 *  class name: CardLevelOrderDetailActivity
 *  description: 营销卡订单详情页
 */
public class CardLevelOrderDetailActivity extends TicketActivity<ActivityCardLevelOrderDetailBinding> {
    LevelOrderDetailVM vm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        vm=new LevelOrderDetailVM(this);
        binding= DataBindingUtil.setContentView(this, R.layout.activity_card_level_order_detail);

        // The request is parsed from the intent's extras. Only its orderId is used here.
        LevelOrderDetailRequest request=LevelOrderDetailRequestIBuilder.getSmart(getIntent());

        vm.initData(request.orderId);
        // The view model writes its timer text straight into this view, so it needs the view
        // before it is bound to the layout.
        vm.setTimerTextView(binding.aclodBottomTimes);
        super.onCreate(savedInstanceState);
        binding.setVm(vm);
        initHeader();
    }

    public void initHeader() {
        binding.setHeaderName(getString(R.string.order_detail));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Releases the binding's links to views and the view model after the base class's
        // teardown.
        binding.unbind();
    }
}
