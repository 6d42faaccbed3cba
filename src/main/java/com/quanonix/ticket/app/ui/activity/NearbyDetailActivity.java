/*
 * Shows a nearby item's detail through NearbyDetailVM bound to the layout over a transparent
 * window background. The VM is assigned only after super.onCreate, so getVm returns null while
 * that call runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.NearbyDetailVM;
import com.quanonix.ticket.databinding.ActivityNearbyDetailBinding;

public class NearbyDetailActivity extends TicketActivity<ActivityNearbyDetailBinding> {

    NearbyDetailVM vm;

    @Override
    public NearbyDetailVM getVm() {
        return vm;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby_detail);
        super.onCreate(savedInstanceState);

        vm = new NearbyDetailVM(this);

        binding.setVm(vm);
    }
}
