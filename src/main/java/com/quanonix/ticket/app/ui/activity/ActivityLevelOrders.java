/*
 * Lists orders through LevelOrdersVM. onCreate builds the VM, inflates the layout, hands the VM
 * the orders list with its empty view, starts loading and binds the VM to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.LevelOrdersVM;
import com.quanonix.ticket.databinding.ActivityLevelOrdersBinding;

public class ActivityLevelOrders extends TicketActivity<ActivityLevelOrdersBinding> {
    LevelOrdersVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The VM is created before the base onCreate runs; skin is copied to it only afterwards.
        vm = new LevelOrdersVM(this);
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_level_orders);
        binding.orders.setEmptyView(binding.empty);
        vm.orderList = binding.orders;
        vm.loadOrders();
        vm.skin = skin;
        binding.setVm(vm);
    }

    @Override
    public LevelOrdersVM getVm() {
        return vm;
    }
}
