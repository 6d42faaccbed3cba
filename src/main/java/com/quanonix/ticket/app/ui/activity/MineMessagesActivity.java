/*
 * Shows the user's messages. After the base onCreate, it inflates the layout and creates a
 * MineMessageVM tied to this activity. It binds the view model and sets the header, and only then
 * has the view model load its data. On destroy it cancels every dialog that DialogManager holds
 * and releases the binding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MineMessageVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ActivityMineMessagesBinding;

public class MineMessagesActivity extends TicketActivity<ActivityMineMessagesBinding> {

    MineMessageVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // Unlike the sibling screens, super.onCreate runs here before binding is assigned.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_messages);
        vm = new MineMessageVM();
        vm.setActivity(this);
        binding.setVm(vm);
        initHeader();
        // Data loads only after setVm, so whatever initData fills goes into a view model the
        // layout is already bound to.
        vm.initData();
    }

    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.mine_message));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancelAll();
        binding.unbind();
    }
}
