/*
 * Quick-login screen: it sets a titled header, creates a UserLoginVM, links that view model to
 * this activity, initialises it and binds it to the layout. The same view model class backs the
 * other login screens.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.databinding.ActivityLoginQuickBinding;

/**
 * The type Login quick activity.
 */
public class LoginQuickActivity extends TicketActivity<ActivityLoginQuickBinding> {

    private UserLoginVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Unlike the other login screens, this one assigns binding only after the base onCreate
        // has finished.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_quick);
        // initHeader uses binding, so it has to follow setContentView.
        initHeader();
        vm = new UserLoginVM(this);
        // The activity is attached before init runs.
        vm.setActivity(this);
        vm.init();
        binding.setVm(vm);
    }

    /**
     * Init header.
     */
    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.title_login_quick));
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
