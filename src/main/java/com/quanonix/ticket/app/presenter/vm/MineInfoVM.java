/*
 * Holds the logged-in user's account for the profile page: the constructor wraps LoginHelper's
 * current user info in an AccountVo once, so the value reflects login state at creation, and looks
 * up the user and basic services, whose requests tagged with this object's hashCode are cancelled
 * in destroy.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.content.Intent;
import android.databinding.ObservableField;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.app.presenter.vModel.AccountVo;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseActivity;
import com.quanonix.ticket.common.login.LoginHelper;

public class MineInfoVM extends BaseVMModel {


    public ObservableField<AccountVo> accountVo = new ObservableField<>();

    //biz
    private UserService userService;
    private BasicService basicService;

    public MineInfoVM(TicketBaseActivity activity) {
        super(activity);

        // Set only here, so accountVo is not updated if the user info changes while the page is
        // open.
        accountVo.set(new AccountVo(LoginHelper.getInstance().getLoginUserInfo()));

        //初始化biz层数据
        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());
        basicService = (BasicService) ShawshankServiceManager.getSafeShawshankService(BasicService.class.getName(), BasicServiceImpl.class.getName());

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    @Override
    public void clickBack() {
        super.clickBack();

    }

    @Override
    public void destroy() {
        super.destroy();
        //userService 取消请求
        userService.cancel(this.hashCode());//如果不需要页面退出时取消请求，可以不用取消
        // Both services are cancelled with the same hashCode tag so no request started by this
        // page outlives it.
        basicService.cancel(this.hashCode());
    }

}
