/*
 * Shows the points home screen: it inflates the layout over a transparent window background, fixes
 * the banner's proportions, then creates, binds and starts PointsHomeVM loading goods.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.PointsHomeVM;
import com.quanonix.ticket.databinding.ActivityPointHomeBinding;

public class PointsHomeActivity extends TicketActivity<ActivityPointHomeBinding> {

    PointsHomeVM vm;

    /**
     * Passed to the banner's setRatio; if read as height over width, a 1080-wide banner is about
     * 439 tall.
     */
    private static final float BANNER_HEIGHT_WIDTH_RATIO = 0.4063f;

    @Override protected void onCreate(Bundle savedInstanceState) {
        getWindow().setBackgroundDrawableResource(android.R.color.transparent);
        // Here super.onCreate runs before the layout is inflated, while binding is still unset.
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_point_home);
        binding.banner.setRatio(BANNER_HEIGHT_WIDTH_RATIO);
        vm = new PointsHomeVM(this);
        binding.setVm(vm);
        vm.loadGoods();
    }

    @Override public BaseVM getVm() {
        return vm;
    }

}
