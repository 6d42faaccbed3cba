/*
 * Shows a points order detail: it inflates the layout over a transparent window background, then
 * creates PointOrderDetailVM, binds it and starts loading the detail.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.PointOrderDetailVM;
import com.quanonix.ticket.databinding.ActivityPointOrderDetailBinding;

public class PointOrderDetailActivity extends TicketActivity<ActivityPointOrderDetailBinding> {

    PointOrderDetailVM vm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_order_detail);
        super.onCreate(savedInstanceState);

        vm = new PointOrderDetailVM(this);
        binding.setVm(vm);
        // Loading starts once the view model is bound, so its data reaches the layout.
        vm.loadDetail();
    }

    @Override public PointOrderDetailVM getVm() {
        return vm;
    }

}
