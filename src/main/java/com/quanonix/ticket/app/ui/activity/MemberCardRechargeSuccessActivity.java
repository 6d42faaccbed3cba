/*
 * Shows the member card recharge success screen. The layout binding is set before super.onCreate,
 * and then a MemberCardRechargeSuccessVM is built from the saved state and the launching intent,
 * which carries the bundle the recharge screen put in its extras. The VM is then attached to the
 * layout. getVm exposes the VM to the base class, and onDestroy releases the binding after the
 * base class has finished its own teardown.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardRechargeSuccessVM;
import com.quanonix.ticket.databinding.ActivityMemberCardRechargeSuccessBinding;

public class MemberCardRechargeSuccessActivity extends TicketActivity<ActivityMemberCardRechargeSuccessBinding> {

    public MemberCardRechargeSuccessVM vm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_recharge_success);

        super.onCreate(savedInstanceState);
        vm = new MemberCardRechargeSuccessVM(this,savedInstanceState,getIntent());
        binding.setVm(vm);
    }

    @Override
    public BaseVM getVm(){
        return vm;
    }


    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
