/*
 * Hosts the nearby list screen, driven by a NearbyVM that is bound to the layout and exposed
 * through getVm. When the VM's request has no selectedType, a POI header bound to the same VM is
 * added above the list. Otherwise the list uses the empty view when it has no rows.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.NearbyVM;
import com.quanonix.ticket.databinding.ActivityNearbyBinding;
import com.quanonix.ticket.databinding.HeaderNearbyPoiBinding;

public class NearbyActivity extends TicketActivity<ActivityNearbyBinding> {

    HeaderNearbyPoiBinding headerBinding;

    @Override
    public NearbyVM getVm() {
        return vm;
    }

    NearbyVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The VM is created first, so getVm already returns it while super.onCreate runs.
        vm = new NearbyVM(this);
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_nearby);
        super.onCreate(savedInstanceState);

        // TextUtils.isEmpty is true for null or "". In that case the list gets the header but no
        // empty view.
        if (TextUtils.isEmpty(vm.request.selectedType)) {
            headerBinding = HeaderNearbyPoiBinding.inflate(getLayoutInflater());
            binding.pois.addHeaderView(headerBinding.getRoot());

            headerBinding.setVm(vm);
        } else {
            binding.pois.setEmptyView(binding.empty);
        }

        binding.setVm(vm);
    }
}
