package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.vm.AboutVM;
import com.quanonix.ticket.databinding.ActivityAboutBinding;

/**
 * 关于我们：版本号、版权说明和隐私政策入口
 */
public class AboutActivity extends BaseActivityMVVM<ActivityAboutBinding> {
    private AboutVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_about);
        super.onCreate(savedInstanceState);
        vm = new AboutVM(this);
        binding.setVm(vm);
    }

    @Override
    public BaseVM getVm() {
        return vm;
    }
}
