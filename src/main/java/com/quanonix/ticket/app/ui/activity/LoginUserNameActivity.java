/*
 * Username login screen: it sets the header title, creates a UserLoginVM with its type set to
 * "NAME", attaches this activity, initialises the view model and binds it to the layout. The
 * layout is assigned before super.onCreate, so binding already exists while the base onCreate
 * runs.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.mvvm.BaseVM;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vm.UserLoginVM;
import com.quanonix.ticket.databinding.ActivityLoginUserNameBinding;

public class LoginUserNameActivity extends TicketActivity<ActivityLoginUserNameBinding>{

    private final static String TAG = LoginUserNameActivity.class.getSimpleName();
    private UserLoginVM userLoginVM;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_login_user_name);
        super.onCreate(savedInstanceState);
        initHeader();

        userLoginVM = new UserLoginVM(this);
        // The type is set before init, so init already sees "NAME" rather than the view model's
        // default type.
        userLoginVM.type.set("NAME");
        userLoginVM.setActivity(this);
        userLoginVM.init();
        // Binding comes last, after the type, the activity and init are all in place.
        binding.setVm(userLoginVM);
    }

    public void initHeader() {
        binding.setHeaderName(getResources().getString(R.string.title_login_user_name));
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
