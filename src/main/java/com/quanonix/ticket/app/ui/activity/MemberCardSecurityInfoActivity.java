/*
 * Shows member card security info on a BaseActivityMVVM base, unlike the TicketActivity screens
 * above. The binding is set before super.onCreate. The VM is built from the activity alone and
 * reads the launching intent through initData before it is bound to the layout, so the data is in
 * place when binding happens. The binding is released in onDestroy after super.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.vm.MemberCardSecurityInfoVM;
import com.quanonix.ticket.databinding.ActivityMemberCardSecurityInfoBinding;

public class MemberCardSecurityInfoActivity extends BaseActivityMVVM<ActivityMemberCardSecurityInfoBinding> {
    MemberCardSecurityInfoVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_security_info);
        super.onCreate(savedInstanceState);
        vm = new MemberCardSecurityInfoVM(this);
        vm.initData(getIntent());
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
