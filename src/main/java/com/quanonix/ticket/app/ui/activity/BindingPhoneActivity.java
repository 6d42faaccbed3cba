/*
 * Phone binding screen: the user enters a number, asks for an SMS code, then sends the number and
 * code to bind them, or skips. The code request and the bind both send the country code from
 * getMobileCountryCode through verifyCodeService, tagged with this.hashCode(), and onDestroy
 * cancels by that tag. canSendCode and a 60-second CountDownTimer keep the user from asking for
 * codes too often. The zone row opens SelectCountryZoneActivity and writes its result back into
 * the zone text, and both bind success and skip close the screen with RESULT_OK.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.BindPhoneRequestMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityBindingPhoneBinding;

//绑定手机页面
public class BindingPhoneActivity extends TicketActivity<ActivityBindingPhoneBinding> {

    /**
     * Set to false when a code request goes out. Only the timer's onFinish sets it back to true,
     * so even after a failed send the user must wait out the full countdown.
     */
    private boolean canSendCode = true; //防止反复点击，随意发送验证码
    private VerifyCodeService verifyCodeService;
    /**
     * Stays null until the first code request. Each new request replaces it, and onDestroy cancels
     * the latest one.
     */
    private CountDownTimer countDownTimer;

    /**
     * The request code for SelectCountryZoneActivity, checked again in onActivityResult.
     */
    private static final int REQUEST_CODE_CHOOSE_COUNTRY_ZONE = 1;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The binding is assigned before super.onCreate, so it is already set while the base
        // class's onCreate runs.
        binding= DataBindingUtil.setContentView(this, R.layout.activity_binding_phone);
        super.onCreate(savedInstanceState);
        binding.setHeaderName(getString(R.string.bind_mobile));
        // Runs the generated ViewBinder, which hooks the four @OnClick handlers onto the button
        // and text views.
        ButterKnife.bind(this);
        // The service is looked up by its interface name, with the implementation class name
        // passed as the second argument.
        verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());
    }

    /**
     * 点击获取验证码
     */
    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick() {
        // 1000 * 60 = 60,000 ms, counted down in 1000 ms ticks.
        final int userTimeOut = 1000*60;//延时60秒

        // While a countdown is running, clicks are ignored without any message.
        if(canSendCode) {

            // The trimmed text is only checked for emptiness; its format is not checked.
            if (AndroidUtil.getInstance().isEmpty(binding.editPhoneNum.getText().toString().trim())) {
                AndroidUtil.getInstance().showToast(getString(R.string.phone_not_null));
            }else{

                canSendCode = false;

                //访问网络的方法
                String phoneNumber = binding.editPhoneNum.getText().toString().trim();

                String bizType = "ACCOUNT_BIND_MOBILE";

                String mobileCountryCode = getMobileCountryCode();
                MsgCodeNewRequestMo requestMo = new MsgCodeNewRequestMo(phoneNumber, bizType, mobileCountryCode);

                // Only a failure gives feedback, a toast. The countdown below starts at once,
                // whether or not the request later succeeds.
                verifyCodeService.requestVerifyCodeNew(this.hashCode(), requestMo, new MtopResultListener<VerifyCodeMo>() {

                    @Override
                    public void onPreExecute() {

                    }

                    @Override
                    public void hitCache(boolean isEmpty, VerifyCodeMo baseMo) {

                    }

                    @Override
                    public void onSuccess(VerifyCodeMo baseMo) {

                    }

                    @Override
                    public void onFail(int failType, int retCode, String error) {

                        AndroidUtil.getInstance().showToast(BindingPhoneActivity.this, getString(R.string.send_code_fail));
                    }
                });

                countDownTimer = new CountDownTimer(userTimeOut, 1000) {

                    @Override
                    public void onTick(long millisUntilFinished) {
                        // Integer division drops the fraction, so 45,300 ms left shows as "45".
                        binding.btnObtainVerficationCode.setText(millisUntilFinished / 1000 + "");
                    }

                    @Override
                    public void onFinish() {
                        // Puts back the button label and allows a new code request.
                        binding.btnObtainVerficationCode.setText(getString(R.string.get_code));
                        canSendCode = true;
                    }
                }.start();

            }
        }
    }

    /**
     * Drops the first character of the zone text and pads the remaining digits with zeros to four
     * characters. For example, "+86" becomes "86" and then "0086", "+1" becomes "0001", and "+852"
     * becomes "0852". The zone text must not be empty, because substring(1, 0) would throw.
     * Lengths outside 1 to 3 are returned unchanged, including an empty result when the text is a
     * single character.
     */
    private String getMobileCountryCode() {
        String zone = binding.txSelectedCountryZone.getText().toString().trim();
        String mobileCountryCode = zone.substring(1,zone.length());
        switch (mobileCountryCode.length()){
            case 1:
                mobileCountryCode = "000"+mobileCountryCode;
                break;

            case 2:
                mobileCountryCode = "00"+mobileCountryCode;
                break;

            case 3:
                mobileCountryCode = "0"+mobileCountryCode;
                break;
        }
        return mobileCountryCode;
    }

    /**
     * 绑定
     */
    @OnClick(R.id.btn_bind)
    public void onBindClick() {
        // Only the verification code is checked for emptiness; the phone number is sent as it was
        // typed.
        String verificationCode = binding.editVerificationCode.getText().toString().trim();
        String phoneNumber = binding.editPhoneNum.getText().toString().trim();
        if (AndroidUtil.getInstance().isEmpty(verificationCode)) {
            AndroidUtil.getInstance().showToast(BindingPhoneActivity.this, getString(R.string.verification_code_not_null));
        }else {
            //访问网络的方法
            String mobileCountryCode = getMobileCountryCode();
            BindPhoneRequestMo bindRequestMo = new BindPhoneRequestMo(phoneNumber, verificationCode, mobileCountryCode);

            // onPreExecute shows the loading dialog, and both onSuccess and onFail close it before
            // doing anything else. On success, the screen shows a toast and closes through
            // bindBack.
            verifyCodeService.requestBindPhoneNum(this.hashCode(), bindRequestMo, new MtopResultListener<BaseMo>() {
                @Override
                public void onPreExecute() {
                    DialogManager.getInstance().showLoadingDialog(BindingPhoneActivity.this, null, false);
                }

                @Override
                public void hitCache(boolean isEmpty, BaseMo baseMo) {

                }

                @Override
                public void onSuccess(BaseMo baseMo) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    AndroidUtil.getInstance().showToast(getString(R.string.bind_success));
                    bindBack();
                }

                @Override
                public void onFail(int failType, int retCode, String error) {
                    DialogManager.getInstance().cancellLoadingDialog();
                    // Shows the error text from the service with a back button. Both callbacks are
                    // empty, so the screen stays open after a failed bind.
                    DialogManager.getInstance().switchPopLayout(BindingPhoneActivity.this, error, getString(R.string.ensure_back), null, new SwitchLayoutCallBack() {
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

    /**
     * Used by both a successful bind and skip, so the caller gets RESULT_OK either way and cannot
     * tell the two apart.
     */
    private void bindBack() {
        setResult(RESULT_OK);
        finish();
    }

    /**
     * 跳过绑定
     */
    @OnClick(R.id.tx_ignore)
    public void onIgnoreClick() {
        bindBack();
    }


    @OnClick(R.id.layout_select_country_zone)
    public void onSelectCountryZoneClick() {
        Intent i = new Intent(this, SelectCountryZoneActivity.class);
        startActivityForResult(i, REQUEST_CODE_CHOOSE_COUNTRY_ZONE);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick, or another request code, leaves the current zone text as it is.
        if (REQUEST_CODE_CHOOSE_COUNTRY_ZONE == requestCode && RESULT_OK == resultCode) {
            // With RESULT_OK, data is expected to be non-null and to carry the "ChooseCountryZone"
            // extra.
            String str = data.getStringExtra("ChooseCountryZone");
            // Only the text before the first space is kept. For example, "+86 China" becomes
            // "+86", which getMobileCountryCode then turns into "0086".
            String zoneParts[] = str.split(" ");
            binding.txSelectedCountryZone.setText(zoneParts[0]);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Cancels any code or bind request still in progress under this activity's tag. Cancelling
        // the timer stops later ticks from writing to the button.
        verifyCodeService.cancel(this.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }
}
