/*
 * Default login screen: it inflates its layout through data binding, creates and initialises a
 * UserLoginVM, hides the bottom divider on that view model's header, and then binds the view model
 * to the layout.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.view.View;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.databinding.ActivityLoginDefaultBinding;

public class LoginDefaultActivity extends TicketActivity<ActivityLoginDefaultBinding>{

    private UserLoginVM userLoginVM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The layout is set before super.onCreate, so binding is already assigned while
        // TicketActivity's onCreate runs.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_default);
        super.onCreate(savedInstanceState);
        userLoginVM = new UserLoginVM(this);
        // init and the header change both happen before setVm, so the layout receives a view model
        // that is already set up.
        userLoginVM.init();
        userLoginVM.headerVm.setBottomDividerVisibility(View.GONE);
        binding.setVm(userLoginVM);
    }

    @Override
    public BaseVM getVm() {
        return userLoginVM;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.unbind();
    }
}
