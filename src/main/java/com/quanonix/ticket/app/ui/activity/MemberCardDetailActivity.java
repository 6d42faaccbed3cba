/*
 * Member card detail screen: it inflates its layout through data binding, builds a
 * MemberCardDetailVM from the saved state and the launching intent, and binds it. The activity
 * does no other setup, so all screen logic sits in that view model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardDetailVM;
import com.quanonix.ticket.databinding.ActivityMemberCardDetailBinding;

/**
 * The type Member card detail activity.
 */
public class MemberCardDetailActivity extends TicketActivity<ActivityMemberCardDetailBinding>{

    private MemberCardDetailVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_detail);
        // The layout is set before super.onCreate, so binding already exists while the base
        // onCreate runs.
        super.onCreate(savedInstanceState);
        vm = new MemberCardDetailVM(this, savedInstanceState, getIntent());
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
