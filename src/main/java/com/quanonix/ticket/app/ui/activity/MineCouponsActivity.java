/*
 * Shows the user's coupon list. onCreate builds a MineCouponVM and loads its data before inflating
 * the data-bound layout. It then hands control to the base class and fills the binding with the
 * list item layout, the view model and the header texts. Skin changes are passed on to the view
 * model, and the binding is released on destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.MineCouponVM;
import com.quanonix.ticket.databinding.ActivityMineCouponsBinding;

public class MineCouponsActivity extends TicketActivity<ActivityMineCouponsBinding>{

    MineCouponVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // vm exists before super.onCreate runs, so a reBindSkin call from the base class during
        // creation already finds it set.
        vm = new MineCouponVM(this);
        vm.initData();
        // binding is assigned before super.onCreate, so the base class sees it filled during its
        // own onCreate.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_mine_coupons);
        super.onCreate(savedInstanceState);
        // Tells the bound list which layout to inflate for each coupon row.
        binding.setCouponsItemLayoutId(R.layout.listitem_my_coupons_ex);
        binding.setVm(vm);
        initHeader();
    }

    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.mine_ticket));
        binding.setEnsure(getString(R.string.mine_ticket_add));
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Passes the skin the base class holds, just rebound by super.reBindSkin, on to the view
        // model.
        vm.refreshSkin(skin);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.setSkinKey(BR.skin);
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
