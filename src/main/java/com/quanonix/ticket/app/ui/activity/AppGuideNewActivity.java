/*
 * Hosts the newer guide screen, with AppGuideVM doing the work. onCreate inflates the layout,
 * hands the VM the intent, view pager, dot layout and start button, and only then calls initViews
 * and binds the VM.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.AppGuideVM;
import com.quanonix.ticket.databinding.ActivityAppGuideLottieBinding;

public class AppGuideNewActivity extends TicketActivity<ActivityAppGuideLottieBinding> {
    private AppGuideVM vm;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_app_guide_lottie);
        vm = new AppGuideVM(this, getIntent());
        vm.setViewPager(binding.aaglViewPager);
        vm.setRoundViewLayout(binding.aaglGuideRoundLayout);
        vm.setStratNowBtn(binding.aaglBtnStartNow);
        vm.initViews();

        binding.setVm(vm);
    }

    @Override
    public BaseVM getVm() {
        // Returns the AppGuideVM created in onCreate, so it is null before onCreate runs.
        return vm;
    }

}
