/*
 * Registration screen for phone-number accounts. A verification code can only be requested with a
 * captcha session id: without one, the captcha UI opens, and its success callback stores the id
 * and re-enters the same click handler. Each code request locks the button for a 60-second
 * countdown. Register checks the inputs, hashes the password with MD5 and sends it with the
 * zero-padded country code and the current cinema's link id. After a successful registration it
 * logs in with the same phone number and typed password, then finishes. Requests are tagged with
 * hashCode() so onDestroy can cancel them.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.Activity;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.CountDownTimer;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.BaseMo;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.RegisterRequsetMo;
import com.quanonix.ticket.biz.service.RegisterService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.RegisterServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaUtil;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivityUserRegisterBinding;

import java.util.HashMap;

/**
 * 用户注册界面
 */
public class UserRegisterActivity extends TicketActivity<ActivityUserRegisterBinding> {
	
	private static final String TAG = UserRegisterActivity.class.getSimpleName();
	
	/**
	 * phoneNum, password and mobileCountryCode are captured in onRegisterClick and read again by
	 * goLogin, so registration must set them before login starts.
	 */
	private String phoneNum;
	private String password;
	private String mobileCountryCode;
	private RegisterService registerService;
	private VerifyCodeService verifyCodeService;
	//点击一次就不让再点击，防止点击多次
	private boolean canSendCode = true;
	/**
	 * Captcha session id from the nocaptcha callback. While it is empty, a code request opens the
	 * captcha instead. It is cleared after every code-request result and every login result, so
	 * each request needs a fresh captcha.
	 */
	private String sessionId;


 	/**
 	 * The running resend countdown. It is replaced on each code request, ended early when a
 	 * request fails, and cancelled in onDestroy.
 	 */
 	private CountDownTimer  countDownTimer;

 	private NocaptchaCallBack nocaptchaCallBack = new NocaptchaCallBack() {
		@Override
		public void success(HashMap<String, String> map) {
			// Store the session id, then rerun the click handler. sessionId is now set, so the
			// handler goes on to send the code request instead of opening the captcha again.
			sessionId = map.get("sessionID");
			onObtainVerificationCodeClick();
		}

		@Override
		public void fail(String code, String msg) {
			AndroidUtil.getInstance().showToast(UserRegisterActivity.this,msg);
		}
	};


	//选择国家地区
	private static final int REQUEST_CODE_CHOOSE_COUNTRY_ZONE = 1;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		this.binding = DataBindingUtil.setContentView(this, R.layout.activity_user_register);
		binding.setHeaderName(TicketBaseApplication.getStr(R.string.go_register));
		super.onCreate(savedInstanceState);
		ButterKnife.bind(this);

		// Both services are looked up by interface name together with the implementation class
		// name. The click handlers use them, and onDestroy cancels their requests.
		registerService = (RegisterService)ShawshankServiceManager.getSafeShawshankService(RegisterService.class.getName(),
				RegisterServiceImpl.class.getName());
		verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(),
				VerifyCodeServiceImpl.class.getName());



	}


    /**
     * 点击获取验证码
     */
    @OnClick(R.id.btn_obtain_verfication_code)
    public void onObtainVerificationCodeClick(){
    	// canSendCode is false while a countdown runs, so taps during those 60 seconds do nothing.
    	if (canSendCode){
			// An empty phone number stops here with a toast, before any captcha is shown.
			if (AndroidUtil.getInstance().isEmpty(binding.editPhoneNum.getText().toString().trim())){
				AndroidUtil.getInstance().showToast(getString(R.string.phone_not_null));
				return;
			}


			// With no session id the captcha UI opens and this call ends. The retry happens from
			// nocaptchaCallBack.success.
			if (AndroidUtil.getInstance().isEmpty(sessionId)){
				// 初始化验证组件
				NocaptchaUtil.startSimpleVerifyUI(UserRegisterActivity.this, nocaptchaCallBack);
				return;
			}
			// The lock is taken before the request goes out, so taps while it is in flight are
			// ignored.
			canSendCode = false;
			// Uses the trimmed phone number, the fixed purpose "ACCOUNT_REGISTER" and the 4-digit
			// country code from getMobileCountryCode.
			MsgCodeNewRequestMo requestMo = new MsgCodeNewRequestMo(binding.editPhoneNum.getText().toString().trim(),
					"ACCOUNT_REGISTER", getMobileCountryCode());

			requestMo.setSessionId(sessionId);

			// hashCode() tags the request so verifyCodeService.cancel(hashCode()) in onDestroy can
			// find it.
			verifyCodeService.requestVerifyCodeNew(hashCode(), requestMo, new MtopResultListener<VerifyCodeMo>() {
				@Override
				public void onPreExecute() {
				}

				@Override
				public void hitCache(boolean hasCache, VerifyCodeMo baseMo) {

				}

				@Override
				public void onSuccess(VerifyCodeMo resultMo) {
					sessionId = null;
					requestVerifyCodeSuccess(resultMo);
				}

				@Override
				public void onFail(int errorCode, int operationType, String resultMsg) {
					sessionId = null;
					if (!StringUtil.isEmpty(resultMsg)) {
						AndroidUtil.getInstance().showToast(UserRegisterActivity.this, resultMsg);
					} else {
						AndroidUtil.getInstance().showToast(UserRegisterActivity.this, getString(R.string.send_code_fail));
					}

					// cancel() alone does not call onFinish. Calling it by hand restores the
					// button label and sets canSendCode back to true, so the user can retry at
					// once.
					if (countDownTimer != null){
						countDownTimer.cancel();
						countDownTimer.onFinish();
					}
				}
			});


			// Runs for 60000 ms and ticks every 1000 ms. The button shows whole seconds left, for
			// example 45300 ms left shows "45".
			countDownTimer = new CountDownTimer(60000, 1000) {
				@Override
				public void onTick(long millisUntilFinished) {
					binding.btnObtainVerficationCode.setText(millisUntilFinished/1000+"");
				}

				@Override
				public void onFinish() {
					// Restores the label and unlocks sending once the full minute has passed, or
					// when onFail ends the countdown early.
					binding.btnObtainVerficationCode.setText(getString(R.string.get_code));
					canSendCode = true;
				}
			}.start();
		}else {
			return;
		}
    }

	private void requestVerifyCodeSuccess(VerifyCodeMo resultMo) {
	}

	/**
     * 选择国家地区区号
     */
	@OnClick(R.id.layout_select_country_zone)
	public void onSelectCountryZoneClick(){
		// The chosen zone comes back in onActivityResult under REQUEST_CODE_CHOOSE_COUNTRY_ZONE.
		startActivityForResult(new Intent(this, SelectCountryZoneActivity.class), REQUEST_CODE_CHOOSE_COUNTRY_ZONE);
    }



	/**
	 * Drops the first character of the displayed zone and left-pads the rest with zeros to four
	 * characters. For example, "+86" becomes "86" and then "0086", "+1" becomes "0001", and "+852"
	 * becomes "0852". Four or more characters pass through unchanged. Empty text makes substring
	 * throw.
	 */
	private String getMobileCountryCode(){
		String countryZone = binding.txSelectedCountryZone.getText().toString().trim();
		String mobileCountryCode = countryZone.substring(1,countryZone.length());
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
    
    @OnClick(R.id.btn_register)
    public void onRegisterClick(){
		// These fields are saved here so that goLogin can reuse them after the register call
		// succeeds.
		phoneNum = binding.editPhoneNum.getText().toString().trim();
		password = binding.editPassword.getText().toString().trim();
		String verificationCode = binding.editVerificationCode.getText().toString().trim();

		mobileCountryCode = getMobileCountryCode();

    	// Checks run in order: any empty field, then password format, then a length of 6 to 18
    	// characters. Only the first failing check shows a toast.
    	if(AndroidUtil.getInstance().isEmpty(phoneNum)
    			|| AndroidUtil.getInstance().isEmpty(password)
    			|| AndroidUtil.getInstance().isEmpty(verificationCode)){
    		AndroidUtil.getInstance().showToast(getString(R.string.phone_pass_verfify_not_null));
        	return;
        } else if(!AndroidUtil.getInstance().validatePassword(password)){
        	AndroidUtil.getInstance().showToast(getString(R.string.password_type_fail));
        	return;
        } else if(password.length()<6 || password.length()>18){
			AndroidUtil.getInstance().showToast(getString(R.string.password_length_fail));
			return;
        }

        // Only this hash goes to the register call. The plain password stays in the password field
        // for the login in goLogin.
        String registerPassword = SecurityUtils.getMd5(password);//MD5加密之后在传输给服务器

		String cinemaLinkId = null;
		// The cinema link id is optional and stays null when no current cinema is stored.
		CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
		if (cvo != null) {
			cinemaLinkId = cvo.getCinemaLinkId();
		}

		RegisterRequsetMo registerRequsetMo = new RegisterRequsetMo(phoneNum, verificationCode, registerPassword, mobileCountryCode, cinemaLinkId);
		registerService.register(hashCode(), registerRequsetMo, new MtopResultListener<BaseMo>() {
			@Override
			public void onPreExecute() {
				DialogManager.getInstance().showLoadingDialog(UserRegisterActivity.this,null,false);
			}

			@Override
			public void hitCache(boolean hasCache, BaseMo baseMo) {

			}

			@Override
			public void onSuccess(BaseMo resultMo) {
				DialogManager.getInstance().cancellLoadingDialog();
				AndroidUtil.getInstance().showToast(getString(R.string.register_success));
				// Registration succeeded, so log in straight away with the same credentials
				// instead of sending the user back to the login screen.
				goLogin();
			}

			@Override
			public void onFail(int errorCode, int operationType, String resultMsg) {
				DialogManager.getInstance().cancellLoadingDialog();
				// The error dialog is skipped once the activity is finishing, since there is no
				// window left to show it on. Both of its buttons do nothing.
				if(!UserRegisterActivity.this.isFinishing()) {
					DialogManager.getInstance().switchPopLayout(UserRegisterActivity.this, resultMsg,
							getString(R.string.ensure_back), null, new SwitchLayoutCallBack() {
								@Override
								public void onClickLeft() {
								}

								@Override
								public void onClickRight() {
								}
							}).show();
				}
			}
		});
    }




	/**
	 * 用注册的手机号和密码登录
	 */
	private void goLogin(){
		// Logs in with the phone number, plain password and country code saved by onRegisterClick,
		// under a loading dialog that both callbacks close.
		DialogManager.getInstance().showLoadingDialog(this,null,false);
		LoginHelper.getInstance().loginByPhoneNumber(null,phoneNum,
				password,null,null,mobileCountryCode,true,new LoginViewListener() {



			@Override
			public void onFail(int errorCode, int operationType, String resultMsg) {
				DialogManager.getInstance().cancellLoadingDialog();
				sessionId = null;

				AndroidUtil.getInstance().showToast(getString(R.string.please_login));

				// Finishes without setResult, so the caller gets the default RESULT_CANCELED and
				// the toast asks the user to log in.
				finish();
			}

			@Override
			public void onSuccess() {
				DialogManager.getInstance().cancellLoadingDialog();
				sessionId = null;

				AndroidUtil.getInstance().showToast(getString(R.string.logined));

				// RESULT_OK is returned only when the automatic login succeeded.
				setResult(Activity.RESULT_OK);
				finish();
			}
		});
	}


	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		if (REQUEST_CODE_CHOOSE_COUNTRY_ZONE == requestCode && Activity.RESULT_OK == resultCode){
			// The "ChooseCountryZone" extra is split on spaces and only its first token is shown.
			// For example, "+86 China" shows "+86", which getMobileCountryCode later reads.
			String[] strings = data.getStringExtra("ChooseCountryZone").split(" ");
			binding.txSelectedCountryZone.setText(strings[0]);
		}
	}

	

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Cancels any in-flight register and code requests by their tag, stops the countdown so
		// its callbacks no longer touch the views, and closes any open dialogs.
		registerService.cancel(hashCode());
		verifyCodeService.cancel(hashCode());
		if (countDownTimer != null){
			countDownTimer.cancel();
		}
		DialogManager.getInstance().cancelAll();
	}
}
