/*
 * Points query screen. It creates a MinePointsVM tied to this activity and loads its data before
 * inflating the layout. After the base onCreate it binds the view model and sets the header and
 * right button text. Last, it copies the point total passed in the launching intent into the view
 * model.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.extras.request.MinePointsRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.MinePointsVM;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.databinding.ActivityMinePointsBinding;

public class MinePointsActivity extends TicketActivity<ActivityMinePointsBinding>{
    MinePointsVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        vm = new MinePointsVM();
        vm.setActivity(this);
        vm.initData();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_points);
        super.onCreate(savedInstanceState);
        binding.setVm(vm);
        initHeader();
        // initPoint runs after vm.initData, so if initData also writes pointsCount, the value from
        // the intent is the one kept.
        initPoint();
    }

    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.mine_point_query));
        binding.setEnsure(getResources().getString(R.string.point_home));
    }

    public void initPoint() {
        // The point total arrives as a string in the intent extras, read through
        // MinePointsRequestIBuilder.
        String point = MinePointsRequestIBuilder.getSmart(getIntent()).point;
        vm.pointsCount.set(point);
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
