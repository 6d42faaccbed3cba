/*
 * Level purchase screen. BuyLevelVM is created and starts loading before the layout is inflated.
 * After inflation it receives the sale grid and the time list, and is bound to the layout. Skin
 * changes and activity results are passed on to the view model, and the binding is released on
 * destroy.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.BuyLevelVM;
import com.quanonix.ticket.databinding.ActivityBuyLevelBinding;

/**
 *  class name: BuyLevelActivity
 */
public class BuyLevelActivity extends TicketActivity<ActivityBuyLevelBinding> {
    BuyLevelVM vm;
    @Override
    protected void onCreate(Bundle savedInstanceState) {

        // initData runs before setContentView, so the view model cannot use views yet. Its grid
        // and list are handed to it after inflation.
        vm=new BuyLevelVM(this);
        vm.initData();

        binding= DataBindingUtil.setContentView(this, R.layout.activity_buy_level);
        super.onCreate(savedInstanceState);
        initHeader();
        vm.setGridviewLevelForSale(binding.gridviewLevelForSale);
        vm.setListviewLevelOptionalTime(binding.listviewLevelOptionalTime);
        binding.setVm(vm);
    }

    @Override
    public void reBindSkin() {
        super.reBindSkin();
        // Passes the skin field from the base class on to the view model after the base class has
        // reapplied its own skin.
        vm.refreshSkin(skin);
    }

    public void initHeader() {
        binding.setHeaderName(getString(R.string.buy_level));
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The view model also receives results from screens this one started.
        vm.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Called after super.onDestroy to let go of the binding's links to views and the view
        // model.
        binding.unbind();
    }
}
