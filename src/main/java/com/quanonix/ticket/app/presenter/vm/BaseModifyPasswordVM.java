/*
 * Base view model for changing a password: it holds the old, new and confirmation inputs bound to
 * the view and validates them in check() before a subclass's modify() sends its request.
 * Subclasses set pwdMinLength and pwdMaxLength, which check() uses as the allowed length range.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.text.InputType;
import android.text.TextUtils;

import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.BaseRequest;
import com.quanonix.ticket.common.util.AndroidUtil;

public abstract class BaseModifyPasswordVM extends BaseVMModel {
    public BaseRequest             req;
    public ObservableInt           inputType  = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    public ObservableField<String> _old       = new ObservableField<>();
    public ObservableField<String> _new       = new ObservableField<>();
    public ObservableField<String> _verify    = new ObservableField<>();
    public
    int pwdMinLength;
    public
    int pwdMaxLength;
    public
    String title = TicketApplication.getStr(R.string.change_password);

    public abstract void modify();

    /**
     * Runs its tests in a fixed order and stops at the first failure, so at most one toast
     * appears: old empty, new empty, new rejected by validatePassword, new length out of range,
     * then new not equal to verify. Returns true only when none of them fails.
     */
    public boolean check() {
        boolean checkResult = true;
        AndroidUtil util = AndroidUtil.getInstance();
        if (TextUtils.isEmpty(_old.get())) {
            util.showToast(R.string.old_password_not_null);
            checkResult = false;
        } else if (TextUtils.isEmpty(_new.get())) {
            util.showToast(R.string.new_password_not_null);
            checkResult = false;
        } else if (!util.validatePassword(_new.get())) {
            util.showToast(R.string.password_type_fail);
            checkResult = false;
        } else {
            int length = _new.get().length();
            // Both bounds are inclusive; if both are left at 0, any non-empty password fails here.
            if (length < pwdMinLength || length > pwdMaxLength) {
                String pwdLengthMsg;
                // The message shows one number when the bounds match, so min 6 and max 6 give "6",
                // and otherwise a range, so min 6 and max 12 give "6~12".
                if (pwdMaxLength == pwdMinLength) {
                    pwdLengthMsg = String.valueOf(pwdMaxLength);
                } else {
                    pwdLengthMsg = "" + pwdMinLength + "~" + pwdMaxLength;
                }
                util.showToast(TicketBaseApplication.getStr(
                        R.string.password_length_fail_format, pwdLengthMsg));
                checkResult = false;
            } else if (!_new.get().equals(_verify.get())) {
                util.showToast(R.string.new_password_ensure_new_password_not_equal);
                checkResult = false;
            }
        }

        return checkResult;
    }
}
