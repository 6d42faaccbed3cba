package com.quanonix.ticket.common.nocaptcha;

import android.content.Context;

import com.alibaba.verificationsdk.ui.VerifyActivity;

import java.util.HashMap;

/**
 * Opens the slide check (no captcha) that the server asks for before sending codes or logging in.
 */
public final class NocaptchaUtil {

    /**
     * Code given to fail() when the check was not passed.
     */
    public static final String CODE_NOT_PASSED = "-1";

    private NocaptchaUtil() {
    }

    public static void startSimpleVerifyUI(Context context, final NocaptchaCallBack callBack) {
        VerifyActivity.startVerify(context, new VerifyActivity.VerifyListener() {
            @Override
            public void onResult(boolean passed, HashMap<String, String> data) {
                if (callBack == null) {
                    return;
                }
                if (passed && data != null) {
                    callBack.success(data);
                } else {
                    callBack.fail(CODE_NOT_PASSED, "验证未通过，请重试");
                }
            }
        });
    }
}
