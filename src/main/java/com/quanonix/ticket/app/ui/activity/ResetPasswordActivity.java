/*
 * Resets an account password by phone: the user asks for an SMS verification code, then submits
 * phone, code and new password. One TextWatcher re-reads all three fields after each edit. It
 * enables the code button for an 11-character phone number and the submit button once every field
 * is non-empty. A code request may first go through a slider captcha, whose session id is sent
 * with the next request. A sent code starts a countdown that blocks resending. A successful reset
 * returns RESULT_OK and closes the screen, and onDestroy cancels pending requests and the timer.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.ResetPasswordRequestMo;
import com.quanonix.ticket.biz.service.UserService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.UserServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaUtil;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityResetPasswordBinding;

import java.util.HashMap;

/**
 *
 *          forget password
 */
public class ResetPasswordActivity extends TicketActivity<ActivityResetPasswordBinding> {

    /**
     * onActivityResult handles only results that carry this request code.
     */
    private static final int REQUEST_CODE_CHOOSE_COUNTRY_ZONE = 1;
    private static final String TAG = ResetPasswordActivity.class.getSimpleName();
    /**
     * Gates sending: it is cleared when a code is sent and set again when the resend countdown
     * finishes. The TextWatcher reads it too, so typing cannot re-enable the code button
     * mid-countdown.
     */
    private boolean canSendCode = true;
    private static final int RESET_PASSWORD = 2;

    private VerifyCodeService verifyCodeService;
    private UserService userService;
    private CountDownTimer countDownTimer;

    /**
     * getInputText refreshes phoneNum, verificationCode and password; password holds the result of
     * SecurityUtils.getMd5, not the typed text.
     */
    private String phoneNum;
    private String verificationCode;
    private String password;
    /**
     * Comes from the captcha result and goes out with the next code request. It is cleared after
     * either outcome of that request, so with isNeedControl on, each send needs a new captcha.
     */
    private String captchaSessionId;
    /**
     * Read from the "NeedControl" intent extra and false when the extra is absent, so the captcha
     * runs only when the caller asks for it.
     */
    private boolean isNeedControl;//是否需要滑动验证控制

    private String curPhoneNum = "";

    /**
     * On success the session id is stored and the code request runs again; it now skips the
     * captcha because the id is non-empty. On failure only the message is shown.
     */
    private NocaptchaCallBack nocaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> mBusiResult) {
            captchaSessionId = mBusiResult.get("sessionID");
            onObtainVerificationCodeClick();
        }

        @Override
        public void fail(String retCode, String msg) {
            AndroidUtil.getInstance().showToast(ResetPasswordActivity.this, msg);
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_reset_password);
        binding.setOnClickBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        // Must come after setContentView, because the binder looks up the three clickable views in
        // the inflated layout.
        ButterKnife.bind(this);

        initView();

        isNeedControl = getIntent().getBooleanExtra("NeedControl", false);

        userService = (UserService) ShawshankServiceManager.getSafeShawshankService(UserService.class.getName(), UserServiceImpl.class.getName());
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    }

    private void initView() {
        binding.setHeaderName(getString(com.quanonix.ticket.R.string.reset_password));
        binding.tvPassword.setText(getResources().getString(R.string.new_password));
        binding.editPassword.setHint(getResources().getString(R.string.input_new_password));
        binding.btnObtainVerficationCode.setSelected(false);

        // One watcher on all three fields, so any edit re-evaluates both buttons.
        binding.editPhoneNum.addTextChangedListener(textWatcher);
        binding.editPassword.addTextChangedListener(textWatcher);
        binding.editVerificationCode.addTextChangedListener(textWatcher);


    }

    private TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Requires exactly 11 characters; a 10- or 12-character number disables the code
            // button.
            if (binding.editPhoneNum.getText() == null || binding.editPhoneNum.getText().length() != 11) {
                binding.btnObtainVerficationCode.setEnabled(false);
                binding.btnObtainVerficationCode.setSelected(false);
            } else {
                // While the countdown runs, canSendCode is false, so a valid number leaves the
                // button as onTick last set it.
                if (canSendCode) {
                    binding.btnObtainVerficationCode.setEnabled(true);
                    binding.btnObtainVerficationCode.setSelected(true);
                }
            }
            getInputText();
            // Submit is enabled only when all three values are non-empty; format and length checks
            // wait for onEnsureClick.
            if (StringUtil.isEmpty(phoneNum) || StringUtil.isEmpty(password) || StringUtil.isEmpty(verificationCode)) {
                binding.btnRegister.setEnabled(false);
            } else {
                binding.btnRegister.setEnabled(true);
            }
        }
    };

    /**
     * get String int EditText
     */
    private void getInputText() {
        //user phone number
        phoneNum = binding.editPhoneNum.getText().toString().trim();
        //user password
        password = binding.editPassword.getText().toString().trim();
        // The typed text is replaced by the getMd5 result, so checks on the raw password must read
        // the EditText again.
        password = SecurityUtils.getMd5(password);
        //verification code
        verificationCode = binding.editVerificationCode.getText().toString().trim();
    }

    /**
     * 获取手机区号
     *
     * @return 手机区号
     */
    private String getMobileCountryCode() {
        // Drops the first character of the default zone string and left-pads the rest with zeros
        // to four digits: "+86" becomes "86", then "0086"; "+1" becomes "0001"; four or more
        // digits pass unchanged.
        String mobileCountryCode = TicketApplication.getStr(R.string.default_phone_country_zone);  //默认手机区号
        mobileCountryCode = mobileCountryCode.substring(1, mobileCountryCode.length());
        switch (mobileCountryCode.length()) {
            case 1:
                mobileCountryCode = "000" + mobileCountryCode;
                break;
            case 2:
                mobileCountryCode = "00" + mobileCountryCode;
                break;
            case 3:
                mobileCountryCode = "0" + mobileCountryCode;
                break;
        }

        return mobileCountryCode;
    }


    /**
     * {@value com.quanonix.ticket.R.id#btn_obtain_verfication_code}
     */
    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick() {
        // Taps are ignored while a resend countdown is running.
        if (canSendCode) {
            if (AndroidUtil.getInstance().isEmpty(binding.editPhoneNum.getText().toString().trim())) {
                AndroidUtil.getInstance().showToast(getString(R.string.phone_not_null));
            } else {
                // With captcha control on and no session id yet, the captcha screen opens instead,
                // and its success callback calls this method again.
                if (isNeedControl && StringUtil.isEmpty(captchaSessionId)) {
                    NocaptchaUtil.startSimpleVerifyUI(ResetPasswordActivity.this, nocaptchaCallBack);
                } else {
                    // The request carries the phone number, the fixed purpose
                    // "ACCOUNT_RESET_PASSWORD" and the padded country code. The activity's
                    // hashCode tags it so onDestroy can cancel it.
                    MsgCodeNewRequestMo msgCodeRequestMo = new MsgCodeNewRequestMo(binding.editPhoneNum.getText().toString().trim(), "ACCOUNT_RESET_PASSWORD", getMobileCountryCode());
                    msgCodeRequestMo.setSessionId(captchaSessionId);
                    verifyCodeService.requestVerifyCodeNew(hashCode(), msgCodeRequestMo, new MtopResultListener<VerifyCodeMo>() {
                        @Override
                        public void onPreExecute() {
                        }

                        @Override
                        public void hitCache(boolean isHitCache, VerifyCodeMo baseMo) {

                        }

                        @Override
                        public void onSuccess(VerifyCodeMo baseMo) {
                            requestVerifyCodeSuccess(baseMo);
                            captchaSessionId = null;
                        }

                        @Override
                        public void onFail(int errCode, int bizCode, String errorMessage) {
                            captchaSessionId = null;
                            if (!StringUtil.isEmpty(errorMessage)) {
                                AndroidUtil.getInstance().showToast(ResetPasswordActivity.this, errorMessage);
                            } else {
                                AndroidUtil.getInstance().showToast(ResetPasswordActivity.this, getString(R.string.send_code_fail));
                            }
                        }

                    });
                }
            }
        }
    }

    /**
     * sending the verification code successful
     *
     * @param baseMo
     */
    private void requestVerifyCodeSuccess(VerifyCodeMo baseMo) {
        // Blocks further sends until the countdown's onFinish.
        canSendCode = false;
        //get the server timeout
        int millisInFuture = 60000;
        // The server value in milliseconds replaces the 60000 default; "30000" gives a 30-second
        // countdown, and an unparseable value keeps 60 seconds.
        if (!StringUtil.isEmpty(baseMo.smsCodeResendTimeoutMesc)) {
            try {
                millisInFuture = Integer.parseInt(baseMo.smsCodeResendTimeoutMesc);
            } catch (Exception exception) {
                exception.printStackTrace();
            }
        }
        countDownTimer = new CountDownTimer(millisInFuture, 1000L) {
            @Override
            public void onTick(long millisUntilFinished) {
                // Shows whole seconds left: with 45300 ms remaining the label reads "45". The
                // button is disabled again on every tick.
                binding.btnObtainVerficationCode.setText("" + millisUntilFinished / 1000);
                binding.btnObtainVerficationCode.setEnabled(false);
                binding.btnObtainVerficationCode.setSelected(false);
            }

            @Override
            public void onFinish() {
                // Restores the label and re-enables sending, after which the TextWatcher manages
                // the button again.
                binding.btnObtainVerficationCode.setText(getString(R.string.get_code));
                binding.btnObtainVerficationCode.setEnabled(true);
                binding.btnObtainVerficationCode.setSelected(true);
                canSendCode = true;
            }
        }.start();
    }

    /**
     * ensure add phone: {@value com.quanonix.ticket.R.id#btn_register}
     */
    @OnClick(R.id.btn_register)
    public void onEnsureClick() {
        // Re-reads the fields so the request uses the current text even if nothing was edited
        // since the last watcher call.
        getInputText();
        String mobileCountryCode = getMobileCountryCode();
        // Emptiness and format are checked on the raw EditText text, because the password field
        // holds the digest.
        if (AndroidUtil.getInstance().isEmpty(phoneNum)
                || AndroidUtil.getInstance().isEmpty(binding.editPassword.getText().toString().trim())
                || AndroidUtil.getInstance().isEmpty(verificationCode)) {
            AndroidUtil.getInstance().showToast(getString(R.string.phone_pass_verfify_not_null));
        } else if (!AndroidUtil.getInstance().validatePassword(binding.editPassword.getText().toString().trim())) {
            //validate password
            AndroidUtil.getInstance().showToast(getString(R.string.password_type_fail));
        } else if ((binding.editPassword.getText().toString().trim().length() < 6
                || binding.editPassword.getText().toString().trim().length() > 18)) {
            //validate password length
            AndroidUtil.getInstance().showToast(getString(R.string.password_length_fail));
        } else {
            Log.d(TAG, phoneNum + " " + mobileCountryCode);
            // The request sends the digest in the password field, never the typed text.
            ResetPasswordRequestMo resetPasswordRequestMo = new ResetPasswordRequestMo(phoneNum, verificationCode, password, mobileCountryCode);

            userService.resetPassword(hashCode(), resetPasswordRequestMo, new MtopDefaultLResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    // The loading dialog is dismissed in both onSuccess and onFail.
                    DialogManager.getInstance().showLoadingDialog(ResetPasswordActivity.this, null, false);
                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(getString(R.string.reset_password_success));
                    goLogin();
                }

                @Override
                public void onFail(int errCode, int bizCode, String errorMessage) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Shows the server message in a popup labelled with ensure_back. Both button
                    // callbacks are empty and the activity stays open, so the user can retry.
                    DialogManager.getInstance().switchPopLayout(ResetPasswordActivity.this, errorMessage, getString(R.string.ensure_back),
                            null, new SwitchLayoutCallBack() {
                                @Override
                                public void onClickLeft() {

                                }

                                @Override
                                public void onClickRight() {

                                }
                            }).show();
                }
            });
        }
    }

    private void goLogin() {
        // The caller gets RESULT_OK before the screen closes.
        setResult(Activity.RESULT_OK);
        finish();
    }

    /**
     * select country zone: {@value com.quanonix.ticket.R.id#layout_select_country_zone}
     */
    @OnClick(R.id.layout_select_country_zone)
    public void onSelectCountryZoneClick() {
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The extra is split on spaces and only the first token is shown, so "+852 Hong Kong"
        // displays "+852".
        if (REQUEST_CODE_CHOOSE_COUNTRY_ZONE == requestCode && Activity.RESULT_OK == resultCode) {
            String[] countryZone = data.getStringExtra("ChooseCountryZone").split(" ");
            binding.txSelectedCountryZone.setText(countryZone[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels by the same hashCode tag used when the requests were started; cancelling the
        // timer stops onTick from updating the destroyed views.
        userService.cancel(hashCode());
        verifyCodeService.cancel(hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
