/*
 * Hosts a Weex page through WeexActivityVM. onCreate inflates the bound layout, creates the VM
 * with this activity and binds it. getVm hands the same VM to the base class, and onDestroy tells
 * the VM to destroy its Weex instance.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.WeexActivityVM;
import com.quanonix.ticket.databinding.ActivityWeexBinding;

/**
 * 显示一个Weex页面：页面地址（asset或url）和标题来自WeexRequest
 */
public class WeexActivity extends TicketActivity<ActivityWeexBinding> {
    private WeexActivityVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weex);
        super.onCreate(savedInstanceState);
        vm = new WeexActivityVM(this);
        binding.setVm(vm);
    }

    /**
     * Returns null until onCreate has assigned vm.
     */
    @Override
    public BaseVM getVm() {
        return vm;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The guard skips teardown when the VM was never created.
        if (vm != null) {
            vm.destroyWxInstance();
        }
    }
}
