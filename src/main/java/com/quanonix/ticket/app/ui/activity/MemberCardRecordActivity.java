/*
 * Shows the member card record list. The layout binding is set before super.onCreate, then a
 * MemberCardRecordVM is built from the saved state and the launching intent. The VM is handed the
 * layout's view switch and bound to the layout together with the row layout id, and getVm exposes
 * it to the base class. The binding is released in onDestroy after super.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MemberCardRecordVM;
import com.quanonix.ticket.databinding.ActivityMemberCardRecordBinding;

public class MemberCardRecordActivity extends TicketActivity<ActivityMemberCardRecordBinding> {


    private MemberCardRecordVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_member_card_record);
        super.onCreate(savedInstanceState);
        vm = new MemberCardRecordVM(this,savedInstanceState,getIntent());

        // The VM gets the switch view directly because it controls that view itself rather than
        // through a binding expression.
        vm.setAmcrViewSwitch(binding.amcrViewSwitch);
        // Gives the layout the row layout used for each record, so the list binding can inflate
        // rows.
        binding.setCardRecordLayoutId(R.layout.listitem_member_card_record);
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
