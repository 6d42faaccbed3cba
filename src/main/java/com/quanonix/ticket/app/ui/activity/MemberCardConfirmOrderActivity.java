/*
 * Member card order-confirmation screen: it binds its layout, builds a MemberCardConfirmOrderVM
 * from the saved state and the launching intent, and gives the view model the payment-method list
 * view from the binding before binding it to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardConfirmOrderVM;
import com.quanonix.ticket.databinding.ActivityMemberCardConfirmOrderBinding;

/**
 * The type Member card confirm order activity.
 */
public class MemberCardConfirmOrderActivity extends TicketActivity<ActivityMemberCardConfirmOrderBinding>{

    private MemberCardConfirmOrderVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_confirm_order);
        super.onCreate(savedInstanceState);
        vm = new MemberCardConfirmOrderVM(this, savedInstanceState, getIntent());
        // The view model receives the payment-method list view itself, which exists only after
        // setContentView. This is why the call comes after the layout is set.
        vm.setAmccoPayMethodList(binding.amccoPayMethodList);
        binding.setVm(vm);
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
