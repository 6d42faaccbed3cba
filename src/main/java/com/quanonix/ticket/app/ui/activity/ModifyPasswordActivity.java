/*
 * Password change screen whose behaviour comes from the launching intent. The intent names a
 * BaseModifyPasswordVM subclass and carries its request payload. onCreate creates that subclass by
 * reflection, attaches it to this activity, gives it the payload and binds it. If creation fails,
 * the stack trace is printed and vm stays null, but the header title is still set.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequest;
import com.quanonix.ticket.app.presenter.extras.request.ModifyPasswordRequestIBuilder;
import com.quanonix.ticket.app.presenter.vm.BaseModifyPasswordVM;
import com.quanonix.ticket.databinding.ActivityModifyPasswordBinding;

public class ModifyPasswordActivity extends TicketActivity<ActivityModifyPasswordBinding> {

    BaseModifyPasswordVM vm;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_modify_password);
        super.onCreate(savedInstanceState);
        // The intent carries both the view model class to use and the payload that subclass works
        // with.
        ModifyPasswordRequest req = ModifyPasswordRequestIBuilder.getSmart(getIntent());
        Class<? extends BaseModifyPasswordVM> vmClz = req.vmClz;
        try {
            // newInstance needs an accessible no-argument constructor on the chosen subclass;
            // without one the catch below runs and vm stays null.
            vm = vmClz.newInstance();
            vm.setActivity(this);
            vm.req = req.req;
            binding.setVm(vm);
        } catch (Exception e) {
            e.printStackTrace();
        }
        binding.setHeaderName(TicketApplication.getStr(R.string.modify_pass));
    }

    /**
     * Narrows the return type to BaseModifyPasswordVM so callers need no cast.
     */
    @Override
    public BaseModifyPasswordVM getVm() {
        return vm;
    }
}
