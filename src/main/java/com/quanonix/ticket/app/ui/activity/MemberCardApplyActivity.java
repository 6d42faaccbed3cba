/*
 * Member card application screen: it binds its layout and builds a MemberCardApplyBindVM from the
 * saved state and the launching intent. The bind screen uses the same view model class; here it is
 * given the apply title and this screen's layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardApplyBindVM;
import com.quanonix.ticket.databinding.ActivityMemberCardApplyBinding;

/**
 * The type Member card apply activity.
 */
public class MemberCardApplyActivity extends TicketActivity<ActivityMemberCardApplyBinding> {
    /**
     * The member card apply bind vm.
     */
    public MemberCardApplyBindVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_apply);
        super.onCreate(savedInstanceState);
        // The view model receives the saved state and the intent directly, so any restore or read
        // of launch arguments happens inside it.
        vm = new MemberCardApplyBindVM(this, savedInstanceState, getIntent());
        // The header title is the only setup that differs from MemberCardBindActivity.
        vm.initHeader(R.string.apply_title_name);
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
