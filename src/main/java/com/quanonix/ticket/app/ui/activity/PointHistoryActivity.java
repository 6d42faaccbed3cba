/*
 * Shows points history through PointsHistoryVM: it inflates the layout and sets the list's empty
 * view, then creates and binds the view model and asks it to load orders. onDestroy cancels every
 * DialogManager dialog so none stays open after the screen is gone.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.PointsHistoryVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ActivityPointHistoryBinding;

public class PointHistoryActivity extends TicketActivity<ActivityPointHistoryBinding> {

    PointsHistoryVM vm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_history);
        // Set before any data loads, so an empty result shows binding.empty instead of a blank
        // list.
        binding.orders.setEmptyView(binding.empty);
        super.onCreate(savedInstanceState);

        vm = new PointsHistoryVM(this);
        binding.setVm(vm);
        // Loading starts only after binding.setVm, so results reach a bound view model.
        vm.loadOrders();
    }

    @Override public PointsHistoryVM getVm() {
        return vm;
    }

    @Override protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancelAll();
    }

}
