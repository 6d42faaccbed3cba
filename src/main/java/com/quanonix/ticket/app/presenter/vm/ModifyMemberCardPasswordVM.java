/*
 * Changes a member card's password: the constructor configures the inherited input as a numeric
 * password of exactly six digits and sets the title, and modify() sends the old and new values,
 * together with the card number already held in req, to MemberCardService. On success the user is
 * told, MemberCardUtil is called with that card number, and the activity finishes; a failure
 * toasts the server message or a default text.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.text.InputType;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.request.ModifyMemberCardPasswordRequest;
import com.quanonix.ticket.biz.service.MemberCardService;
import com.quanonix.ticket.biz.service.impl.MemberCardServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;

public class ModifyMemberCardPasswordVM extends BaseModifyPasswordVM {
    MemberCardService service = (MemberCardService) ShawshankServiceManager.getSafeShawshankService(MemberCardService.class.getName(), MemberCardServiceImpl.class.getName());
    MtopResultListener<BaseMo> listener = new MtopResultListener<BaseMo>() {
        @Override
        public void onPreExecute() {
            DialogManager.getInstance().showLoadingDialog(activity, null, false);
        }

        @Override
        public void hitCache(boolean ifHit, BaseMo response) {}

        @Override
        public void onSuccess(BaseMo response) {
            DialogManager.getInstance().cancellLoadingDialog();
            AndroidUtil.getInstance().showToast(TicketBaseApplication.getStr(R.string.modify_password_success));
            // Reads the card number back from req, so req must still be the
            // ModifyMemberCardPasswordRequest that modify() sent.
            MemberCardUtil.getInstance().getPassIsUnExpired(false, false, ((ModifyMemberCardPasswordRequest)req).cardNumber);
            activity.finish();
        }

        @Override
        public void onFail(int resultCode, int errorCode, String errorMessage) {
            DialogManager.getInstance().cancellLoadingDialog();
            if (!AndroidUtil.getInstance().isEmpty(errorMessage)) {
                AndroidUtil.getInstance().showToast(errorMessage);
            } else {
                AndroidUtil.getInstance().showToast(TicketBaseApplication.getStr(R.string.modify_password_fail));
            }
        }
    };

    public ModifyMemberCardPasswordVM() {
        // Equal minimum and maximum make six the only accepted length.
        pwdMaxLength = 6;
        pwdMinLength = 6;
        inputType.set(InputType.TYPE_CLASS_NUMBER| InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        title = TicketApplication.getStr(R.string.modify_card_pass);
    }

    @Override
    public void modify() {
        if (check()) {
            // req must already hold a ModifyMemberCardPasswordRequest carrying the card number; a
            // null or different request type throws here.
            ModifyMemberCardPasswordRequest request = (ModifyMemberCardPasswordRequest)req;
            // The passwords go as entered, without the MD5 step the login-password screen applies.
            request.newPassword = _new.get();
            request.oldPassword = _old.get();
            service.modifyPassword(hashCode(), request, listener);
        }
    }

    @Override
    public void destroy() {
        // Clears dialogs and cancels the request tagged with hashCode().
        DialogManager.getInstance().cancelAll();
        service.cancel(hashCode());
    }
}
