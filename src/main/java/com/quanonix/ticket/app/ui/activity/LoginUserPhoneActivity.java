/*
 * Phone login screen: it sets a login title and a register-label action text in the header, then
 * creates a UserLoginVM, attaches this activity, initialises the view model and binds it. The
 * layout is set before super.onCreate, so binding exists while the base onCreate runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.databinding.ActivityLoginUserPhoneBinding;

public class LoginUserPhoneActivity extends TicketActivity<ActivityLoginUserPhoneBinding>{

    private UserLoginVM userLoginVM;
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_phone);
        super.onCreate(savedInstanceState);
        initHeader();

        userLoginVM = new UserLoginVM(this);
        userLoginVM.setActivity(this);
        userLoginVM.init();
        binding.setVm(userLoginVM);
    }

    public void initHeader() {
        // Both header texts are written straight into binding variables rather than into the view
        // model.
        binding.setHeaderName(getResources().getString(R.string.login));
        binding.setEnsureText(getResources().getString(R.string.go_register));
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
