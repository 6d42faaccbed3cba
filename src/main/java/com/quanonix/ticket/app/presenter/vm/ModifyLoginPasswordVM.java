/*
 * Changes the logged-in user's password: modify() validates the input, sends MD5 digests of the
 * old and new passwords through UserService, and the result listener reacts. On success the user
 * is told, logged out, this activity is finished and a fresh login is started; on failure the
 * server's message, or a default text, is toasted. Requests are tagged with hashCode() so
 * destroy() can cancel them along with any open dialogs.
 */
package com.quanonix.ticket.app.presenter.vm;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyPasswordRequest;
import com.quanonix.ticket.biz.requestMo.ModifyPassRequsetMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

/**
 * 修改密码.
 */
public class ModifyLoginPasswordVM extends BaseModifyPasswordVM {

    /**
     * 修改密码结果回调.
     */
    private MtopResultListener<BaseMo> modifyPasswordResultListener = new MtopResultListener<BaseMo>() {
        @Override
        public void onPreExecute() {
            // Shows a loading dialog with no message text, closed again in onSuccess and onFail.
            DialogManager.getInstance().showLoadingDialog(activity, null, false);
        }

        @Override
        public void hitCache(boolean ifHit, BaseMo responseMo) {
        }

        @Override
        public void onSuccess(BaseMo responseMo) {
            DialogManager.getInstance().cancellLoadingDialog();
            AndroidUtil.getInstance().showToast(TicketBaseApplication.getStr(R.string.modify_password_success));
            // The old session is cleared and this screen finished before goLogin() starts the
            // login flow.
            doLogout();
            goLogin();
        }

        @Override
        public void onFail(int resultCode, int errorCode, String errorMessage) {
            DialogManager.getInstance().cancellLoadingDialog();
            // Prefers the server's message and falls back to the generic failure text when it is
            // empty.
            if (!AndroidUtil.getInstance().isEmpty(errorMessage)) {
                AndroidUtil.getInstance().showToast(errorMessage);
            } else {
                AndroidUtil.getInstance().showToast(TicketBaseApplication.getStr(R.string.modify_password_fail));
            }
        }
    };

    /**
     * 退出登录结果回调.
     */
    private LogoutResultListener logoutResultListener = new LogoutResultListener() {
        @Override
        public void onLogoutSuccess() {
        }

        @Override
        public void onLogoutFail() {
        }
    };
    private UserService userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(),
        UserServiceImpl.class.getName());

    public ModifyLoginPasswordVM() {
        // Sets the inherited password length bounds to 6 through 18.
        pwdMaxLength = 18;
        pwdMinLength = 6;
    }

    private void goLogin() {
        LoginHelper.getInstance().login(true, null);
    }

    /**
     * 用户登出.
     */
    private void doLogout() {
        LoginHelper.getInstance().logout(logoutResultListener);//clear
        LoginHelper.getInstance().afterLogout();//after logout
        activity.finish();
    }

    @Override
    public void modify() {
        if (check()) {
            ModifyPasswordRequest request;
            // Reuses a request already held in req, which must then be a ModifyPasswordRequest;
            // otherwise builds a new one.
            if (req == null) {
                request = new ModifyPasswordRequest();
            } else {
                request = (ModifyPasswordRequest) req;
            }
            // Only MD5 digests of the entered passwords are sent, not the typed text.
            request.newPassword = SecurityUtils.getMd5(_new.get());//新密码
            request.oldPassword = SecurityUtils.getMd5(_old.get());//老密码
            userService.modifyPassword(hashCode(), new ModifyPassRequsetMo(request), modifyPasswordResultListener);
        }
    }

    @Override
    public void destroy() {
        // Closes any dialog left open, then cancels the pending request tagged with this object's
        // hashCode().
        DialogManager.getInstance().cancelAll();
        userService.cancel(hashCode());
    }
}
