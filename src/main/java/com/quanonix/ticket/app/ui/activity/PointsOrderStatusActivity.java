/*
 * Shows the status of a points order through PointsOrderStatusVM and sends the back key to the
 * points home screen instead of the previous screen.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.PointsOrderStatusVM;
import com.quanonix.ticket.databinding.ActivityPointOrderStatusBinding;

public class PointsOrderStatusActivity extends TicketActivity<ActivityPointOrderStatusBinding> {

    PointsOrderStatusVM vm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_status);
        // The view model is created before super.onCreate, so it already exists during base setup.
        vm = new PointsOrderStatusVM(this);
        super.onCreate(savedInstanceState);
        binding.setVm(vm);
    }

    @Override public PointsOrderStatusVM getVm() {
        return vm;
    }

    @Override public void onBackPressed() {
        // Does not call super; back always goes through goPointsHome.
        vm.goPointsHome();
    }

}
