/*
 * Shows a points goods detail screen over a transparent window background: it inflates the layout,
 * then creates PointsGoodDetailVM and binds it. No load call is made here; the view model is only
 * created and bound.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.PointsGoodDetailVM;
import com.quanonix.ticket.databinding.ActivityPointGoodDetailBinding;

public class PointsGoodDetailActivity extends TicketActivity<ActivityPointGoodDetailBinding> {

    PointsGoodDetailVM vm;

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_good_detail);

        super.onCreate(savedInstanceState);

        vm = new PointsGoodDetailVM(this);
        binding.setVm(vm);
    }

    @Override
    public PointsGoodDetailVM getVm() {
        return vm;
    }
}
