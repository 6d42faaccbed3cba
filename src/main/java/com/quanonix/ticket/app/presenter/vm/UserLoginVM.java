/*
 * Runs a phone, SMS-code, member-card and username login screen through data binding. Observable
 * fields hold what the user types, and the mode string in type decides which checks run and which
 * login call is made. Each login or SMS handler validates its input first. When the needControl
 * query answered true, a slide verification runs before the request goes out, and its session ID
 * travels with the request. Every login call shares one listener, which closes the loading dialog
 * and then either saves state and finishes with RESULT_OK or routes the error. Results from picker
 * and verification screens come back through onActivityResult, and destroy cancels pending code
 * requests and the resend timer.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.databinding.ObservableBoolean;
import android.databinding.ObservableField;
import android.databinding.ObservableInt;
import android.os.CountDownTimer;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.ErrorCodeInt;
import com.quanonix.ticket.app.presenter.common.BaseParamsInt.MemberCardInt;
import com.quanonix.ticket.app.presenter.extras.request.ResetPswRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SecurityInfoRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.SelectItemReqestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.LoginChooseCinemaResult;
import com.quanonix.ticket.app.presenter.extras.result.LoginChooseCinemaResultIBuilder;
import com.quanonix.ticket.app.presenter.extras.result.SecurityInfoResult;
import com.quanonix.ticket.app.presenter.extras.result.SecurityInfoResultIBuilder;
import com.quanonix.ticket.app.presenter.util.MemberCardUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.LoginUserPhoneActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.biz.requestMo.DataRiskMo;
import com.quanonix.ticket.biz.requestMo.MsgCodeNewRequestMo;
import com.quanonix.ticket.biz.requestMo.SendCardLoginSMSCodeRequestMo;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.VerifyCodeService;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.biz.service.impl.VerifyCodeServiceImpl;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.LoginHelper;
import com.quanonix.ticket.common.login.LoginViewListener;
import com.quanonix.ticket.common.nocaptcha.NocaptchaCallBack;
import com.quanonix.ticket.common.nocaptcha.NocaptchaUtil;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.HashMap;

/**
 * The activity handed to the constructor is used for toasts, dialogs, navigation and finishing the
 * screen; init must be called after construction to set defaults, watchers and cinema state.
 */
public class UserLoginVM extends BaseVMModel {

    /**
     * Used only by the log line in clickBack.
     */
    private static final String TAG = LoginUserPhoneActivity.class.getSimpleName();

    /**
     * Extra read from the country zone picker's result; only the text before its first space is
     * kept in countryZone.
     */
    public final static String KEY_COUNTRY_ZONE = "ChooseCountryZone";
    public final static String KEY_CINEMA = "ChooseCinema";
    public final static String KEY_ACTION = "action";
    /**
     * Shared by the username and SMS-code login screens, so an OK result from either is treated as
     * a finished login here.
     */
    protected static final int REQUEST_CODE_DO_LOGIN = 1;

    /**
     * An OK result from registration is treated as a login success, the same as
     * REQUEST_CODE_DO_LOGIN.
     */
    protected static final int REQUEST_CODE_FOR_REGISTER = 2;
    protected static final int RESET_PASSWORD = 6;
    /**
     * The returned result carries name, ID card number and phone, which feed the five-argument
     * card login.
     */
    protected static final int GOTO_SECURITY_VERIFICATION = 1006;

    public CommonHeaderView headerVm;

    /**
     * Empty until updateCinemaInfo copies it from a cinema; sent with every login call and with
     * the card SMS request.
     */
    public String cinemaLinkId = "";

    public ObservableField<String> userName = new ObservableField<>();
    public ObservableField<String> phoneNum = new ObservableField<>();
    public ObservableField<String> password = new ObservableField<>();

    /**
     * Converted to a mobile country code before phone, quick and card-code logins and the non-card
     * SMS request.
     */
    public ObservableField<String> countryZone = new ObservableField<>(TicketApplication.getStr(R.string.default_phone_country_zone));
    public ObservableField<String> verifiCode = new ObservableField<>();
    public ObservableField<String> memberCardNum = new ObservableField<>();
    /**
     * The placeholder text also marks "no cinema chosen": onClickLoginDefaultBtn compares against
     * it, and it is passed to the cinema picker as its flag.
     */
    public ObservableField<String> selectedCinema = new ObservableField<>(TicketApplication.getStr(R.string.choose_cinema));
    /**
     * Compared against the choose_city text as the "no city chosen" marker before card login and
     * before the cinema picker opens.
     */
    public ObservableField<String> selectedCity = new ObservableField<>();

    public ObservableField<String> accountName = new ObservableField<>(TicketApplication.getStr(R.string.mobile));
    /**
     * Picked once from config at construction; onClickHeader shows it only in CAPTCHA mode and
     * plain login text in all other modes.
     */
    public String loginBtnStr = TicketConstant.config.canShowProtocol() ? TicketApplication.getStr(R.string.btn_login_by_agree_protocol) : TicketApplication.getStr(R.string.btn_login_or_register);
    public ObservableField<String> loginBtn = new ObservableField<>(loginBtnStr);
    /**
     * Switched by onClickHeader between 18 for text passwords and 6 for the numeric card password.
     */
    public ObservableInt passwordSize = new ObservableInt(18);
    public ObservableInt passwordInputType = new ObservableInt(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
    /**
     * Login mode, checked against "CARD", "MOBILE", "CAPTCHA" and "NAME"; init changes the start
     * value to "MOBILE" when quick login is off, and any unlisted value falls to the username
     * rules in isLoginEnalbed.
     */
    public ObservableField<String> type = new ObservableField<>("CAPTCHA");

    /**
     * Holds the remaining seconds during the resend countdown, then goes back to the obtain-code
     * text.
     */
    public ObservableField<String> verifiCodeBun = new ObservableField<>(TicketApplication.getStr(R.string.obtain_verification_code));

    /**
     * True while a new code may be requested; startTimer clears it and the timer's onFinish sets
     * it again, and onClickGetVerifiCode does nothing while it is false.
     */
    public ObservableField<Boolean> flag = new ObservableField<>(true);
    public ObservableBoolean openMenberCardLogin = new ObservableBoolean(false);
    public ObservableBoolean openUserNameLogin = new ObservableBoolean(true);
    /**
     * Set from the chosen cinema together with showCardLoginUnsupport, which holds the opposite
     * value; both are reset to false when the city changes.
     */
    public ObservableBoolean cardLoginSupport = new ObservableBoolean(false);
    public ObservableBoolean showCardLoginUnsupport = new ObservableBoolean(false);
    /**
     * Chooses card plus SMS code over card plus password, both in validation and in
     * isLoginEnalbed.
     */
    public ObservableBoolean cardLoginByVerfiCode = new ObservableBoolean(false);
    public ObservableBoolean showLoginQuick = new ObservableBoolean(false);

    /**
     * Kept so destroy can cancel a countdown still running.
     */
    private CountDownTimer countDownTimer;
    /**
     * Slide verification session for the SMS request; cleared after every request success or
     * failure and after a failed login, so the next request needs a new slide when isNeedControl
     * is true.
     */
    private String captchaSessionId;
    /**
     * Slide verification session for login; cleared only in onLoginFail, so after a success it
     * stays in use for further attempts.
     */
    private String loginSessionId;
    /**
     * Stays false until the needControl request answers true; while false, every handler skips the
     * slide step.
     */
    private boolean isNeedControl = false;//是否可以显示滑动验证。

    private CinemaVo currentCinema;
    /**
     * Passed to every doLogin method, so all login paths end in onLoginSuccess or onLoginFail
     * after the loading dialog closes.
     */
    private LoginViewListener loginViewListener = new LoginViewListener() {
        @Override
        public void onSuccess() {
            DialogManager.getInstance().cancellLoadingDialog();
            AndroidUtil.getInstance().showToast(activity.getString(R.string.login_success));
            onLoginSuccess();
        }

        @Override
        public void onFail(int resultCode, int bizCode, String bizMsg) {
            DialogManager.getInstance().cancellLoadingDialog();
            onLoginFail(resultCode, bizCode, bizMsg);
        }
    };

    /**
     * Shared by the card and non-card SMS requests in onClickGetVerifiCode.
     */
    private MtopResultListener<VerifyCodeMo> getVerifyCodeListener = new MtopDefaultLResultListener<VerifyCodeMo>() {
        @Override
        public void onPreExecute() {
            // The dialog is shown only while the screen is alive, because the request can start
            // after it begins finishing.
            if (activity != null && !activity.isFinishing()) {
                DialogManager.getInstance().showLoadingDialog(activity, "", false);
            }
        }

        @Override
        public void onSuccess(VerifyCodeMo verifyCodeMo) {
            DialogManager.getInstance().cancellLoadingDialog();
            // The server's resend timeout string decides the countdown length; see startTimer.
            startTimer(verifyCodeMo.smsCodeResendTimeoutMesc);
            captchaSessionId = null;
        }

        @Override
        public void onFail(int resultCode, int returnCode, String message) {
            DialogManager.getInstance().cancellLoadingDialog();
            captchaSessionId = null;
            // Falls back to the generic send-failure text when the server gives no message.
            if (!StringUtil.isEmpty(message)) {
                AndroidUtil.getInstance().showToast(activity, message);
            } else {
                AndroidUtil.getInstance().showToast(activity, activity.getString(R.string.send_code_fail));
            }
        }
    };

    /**
     * 滑动验证上的回调
     */
    private NocaptchaCallBack nocaptchaCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> hashMap) {
            captchaSessionId = hashMap.get("sessionID");
            onClickGetVerifiCode();
        }

        @Override
        public void fail(String code, String message) {
            AndroidUtil.getInstance().showToast(activity, message);
        }
    };

    /**
     * After a passed slide, stores the login session and re-enters the handler for the mode:
     * "NAME" goes to the username handler, any other mode to the default button, which routes by
     * type again.
     */
    private NocaptchaCallBack loginCallBack = new NocaptchaCallBack() {
        @Override
        public void success(HashMap<String, String> hashMap) {
            loginSessionId = hashMap.get("sessionID");
            if ("NAME".equals(type.get())) {
                onClickLoginUserNameBun();
            } else {
                onClickLoginDefaultBtn();
            }
        }

        @Override
        public void fail(String code, String message) {
            AndroidUtil.getInstance().showToast(activity, message);
        }
    };

    /**
     * Registered on the five input fields by initWatcher, so any edit makes the binding re-read
     * both enablement getters.
     */
    private Observable.OnPropertyChangedCallback callback = new Observable.OnPropertyChangedCallback() {
        @Override
        public void onPropertyChanged(Observable sender, int propertyId) {
            // 通知绑定属性刷新
            notifyPropertyChanged(BR.loginEnalbed);
            notifyPropertyChanged(BR.captchaEnalbed);
        }

    }; // 回调函数
    /**
     * Looked up by interface and implementation class name; requests are tagged with this object's
     * hashCode so destroy can cancel them by the same tag.
     */
    private VerifyCodeService verifyCodeService = (VerifyCodeService) ShawshankServiceManager.getSafeShawshankService(VerifyCodeService.class.getName(), VerifyCodeServiceImpl.class.getName());

    /**
     * Used only for the needControl query; getIsNeedControl skips the query when the lookup gave
     * null.
     */
    private BasicService basicService = (BasicService) ShawshankServiceManager.getSafeShawshankService(BasicService.class.getName(), BasicServiceImpl.class.getName());


    /**
     * The needControl query starts here, before init; its answer arrives asynchronously, so a
     * handler used before it returns sees isNeedControl as false.
     */
    public UserLoginVM(Activity activity) {
        super(activity);
        getIsNeedControl();
    }

    public void init() {
        headerVm = new CommonHeaderView(View.VISIBLE, TicketApplication.getStr(R.string.iconf_xiangzuojiantou), View.GONE, TicketApplication.getStr(R.string.go_register), TicketApplication.getStr(R.string.btn_login));

        // Seeds the card-login city from the general city only when the card-login value is empty,
        // so a city picked earlier for card login is kept.
        if (StringUtil.isEmpty(AppPrefsSPBuilder.cardLoginSelectCityName()) && !StringUtil.isEmpty(AppPrefsSPBuilder.selectCityName())) {
            AppPrefsSPBuilder.cardLoginSelectCityName(AppPrefsSPBuilder.selectCityName());
        }

        if (StringUtil.isEmpty(AppPrefsSPBuilder.cardLoginSelectCityCode()) && !StringUtil.isEmpty(AppPrefsSPBuilder.selectCityCode())) {
            AppPrefsSPBuilder.cardLoginSelectCityCode(AppPrefsSPBuilder.selectCityCode());
        }

        // Starts from the general city name; onClickHeader("MOBILE") later swaps in the stored
        // card-login city when one exists.
        selectedCity.set(AppPrefsSPBuilder.selectCityName());
        currentCinema = AppPrefsSPBuilder.currentCinema();
        updateCinemaInfo();

        openMenberCardLogin.set(TicketConstant.config.openMemberCardLogin());
        openUserNameLogin.set(TicketConstant.config.openUserNameLogin());
        showLoginQuick.set(TicketConstant.config.openQuickLogin());
        if (!showLoginQuick.get()) {
            // Without quick login the screen starts in phone plus password mode.
            type.set("MOBILE");
        }
        initWatcher();
    }

    private void getIsNeedControl() {
        if (basicService != null) {
            basicService.needControl(this.hashCode(), new MtopDefaultLResultListener<Boolean>() {
                @Override
                public void onSuccess(Boolean aBoolean) {
                    isNeedControl = aBoolean.booleanValue();
                }
            });
        }
    }

    protected void doLoginByPhoneNumber(String userPhone, String password, String sessionID) {
        // The sessionID passed in may be null when no slide was needed; it is wrapped in
        // DataRiskMo either way.
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        // 国际区号
        String mobileCountryCode = AndroidUtil.getInstance().getMobileCountryCode(countryZone.get());
        LoginHelper.getInstance().loginByPhoneNumber(null, userPhone, password, new DataRiskMo(sessionID), cinemaLinkId, mobileCountryCode, false, loginViewListener);
    }

    /**
     * Used for SMS-code login; unlike the password logins, it carries no slide session.
     */
    public void doLoginQuick(String userPhone, String code) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        // 国际区号
        String mobileCountryCode = AndroidUtil.getInstance().getMobileCountryCode(countryZone.get());
        LoginHelper.getInstance().loginQuick(userPhone, code, cinemaLinkId, mobileCountryCode, loginViewListener);
    }

    /**
     * Card number plus password login; the handler ensures the password is six digits before
     * calling this.
     */
    public void doLoginByMemberCard(String cardNum, String password, String sessionID) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        LoginHelper.getInstance().loginByMemberCard(cardNum, password, new DataRiskMo(sessionID), cinemaLinkId, loginViewListener);
    }

    /**
     * Card login that adds identity data from the security verification screen; no slide session
     * is sent.
     */
    public void doLoginByMemberCard(String cardNum, String password, String name, String certNo, String mobile) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        LoginHelper.getInstance().loginByMemberCardForSecurity(cardNum, password, name, certNo, mobile, cinemaLinkId, loginViewListener);
    }

    public void doLoginByMemberCardForVerifiCode(String cardNum, String mobile, String verifiCode) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        // 国际区号
        String mobileCountryCode = AndroidUtil.getInstance().getMobileCountryCode(countryZone.get());
        LoginHelper.getInstance().loginByMemberCardForVerifiCode(cardNum, mobile, verifiCode, cinemaLinkId, mobileCountryCode, loginViewListener);
    }

    public void doLoginByUserName(String account, String password, String sessionID) {
        DialogManager.getInstance().showLoadingDialog(activity, null, false);
        LoginHelper.getInstance().loginByUserName(account, password, new DataRiskMo(sessionID), cinemaLinkId, loginViewListener);
    }

    /**
     * Raises the refresh flags for the cinema and film lists, stores a phone number and finishes
     * the screen with RESULT_OK; also reached from onActivityResult when a login or register
     * sub-screen returns OK.
     */
    protected void onLoginSuccess() {

        AppPrefsSPBuilder.needRefreshMainCinemaList(true);
        AppPrefsSPBuilder.needRefreshCinemaShowList(true);
        AppPrefsSPBuilder.needRefreshFilmShow(true);

        //保存用户使用的手机号
        String userPhone;
        // Card mode stores the mobile from the logged-in user info, other modes store the typed
        // phone; with nothing available an empty string is stored, for example in NAME mode with
        // an empty phone field.
        if ("CARD".equals(type.get())) {
            userPhone = "";
            if (!StringUtil.isEmpty(LoginHelper.getInstance().getLoginUserInfo().mobile)) {
                userPhone = LoginHelper.getInstance().getLoginUserInfo().mobile;
            }
        } else {
            userPhone = "";
            if (!StringUtil.isEmpty(phoneNum.get())) {
                userPhone = phoneNum.get();
            }
        }
        AppPrefsSPBuilder.userPhone(userPhone);

        // 登录后清空
        MemberCardUtil.getInstance().clearMemberCardNeedNotPsw();

        activity.setResult(Activity.RESULT_OK);
        activity.finish();
    }

    /**
     * Both session IDs are cleared first, so a retry with isNeedControl true goes through the
     * slide again.
     */
    protected void onLoginFail(int resultCode, int bizCode, String bizMsg) {
        captchaSessionId = null;
        loginSessionId = null;

        if (activity != null && !activity.isFinishing()) {
            //选择影院后会发现卡密码存在问题，需要进入查验身份。--只有卡登录支持时才会有此行为。
            if (cardLoginSupport.get() && !cardLoginByVerfiCode.get() && bizCode == ErrorCodeInt.ERROR_CODE_SECURITY_VERIFICATION) {
                AndroidUtil.getInstance().showToast(bizMsg);
                gotoSecurityVerification();
            } else if (bizCode == ErrorCodeInt.DATA_RISK_CONTROL_CHECK_FAIL) {
                AndroidUtil.getInstance().showToast(bizMsg);
            } else {
                DialogManager.getInstance().switchPopLayout(activity, bizMsg, activity.getString(R.string.ensure_back), null, new SwitchLayoutCallBack() {
                    @Override
                    public void onClickLeft() {

                    }

                    @Override
                    public void onClickRight() {

                    }

                }).show();
            }
        }
    }

    /**
     * Checks run in order: phone present, phone valid, then card number only in CARD mode. A slide
     * runs first when required and no captcha session exists. CARD mode sends the card SMS request
     * with the untrimmed phone and no country code; other modes send the trimmed phone with
     * "ACCOUNT_LOGIN" and the country code.
     */
    public void onClickGetVerifiCode() {
        if (flag.get()) {
            if (AndroidUtil.getInstance().isEmpty(phoneNum.get())) {
                AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_not_null));
            } else if (!AndroidUtil.getInstance().validateMoblie(phoneNum.get().trim())) {
                AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_type_fail));
            } else if (AndroidUtil.getInstance().isEmpty(memberCardNum.get()) && "CARD".equals(type.get())) {
                AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.card_not_null));
            } else {
                //滑动验证
                if (isNeedControl && StringUtil.isEmpty(captchaSessionId)) {
                    NocaptchaUtil.startSimpleVerifyUI(activity, nocaptchaCallBack);
                } else {
                    // 国际区号
                    String mobileCountryCode = AndroidUtil.getInstance().getMobileCountryCode(countryZone.get());
                    if ("CARD".equals(type.get())) {
                        SendCardLoginSMSCodeRequestMo sendCardLoginSMSCodeRequestMo = new SendCardLoginSMSCodeRequestMo(phoneNum.get(), memberCardNum.get(), cinemaLinkId, captchaSessionId);
                        verifyCodeService.sendCardLoginSMSCode(this.hashCode(), sendCardLoginSMSCodeRequestMo.getRequest(), getVerifyCodeListener);
                    } else {
                        MsgCodeNewRequestMo msgCodeRequestMo = new MsgCodeNewRequestMo(phoneNum.get().trim(), "ACCOUNT_LOGIN", mobileCountryCode);
                        msgCodeRequestMo.setSessionId(captchaSessionId);
                        verifyCodeService.requestVerifyCodeNew(this.hashCode(), msgCodeRequestMo, getVerifyCodeListener);
                    }
                }
            }
        }
    }

    /**
     * The flag is cleared before parsing, so the button stays locked even for bad input. The
     * timeout is read as milliseconds and stays at 60000 when empty or unparseable. For example
     * "30000" gives a 30-second countdown, and with 12500 ms left the label reads "12s" because
     * integer division drops the fraction.
     */
    public void startTimer(String smsCodeResendTimeoutMesc) {
        flag.set(false);
        int time = 60000;
        if (!StringUtil.isEmpty(smsCodeResendTimeoutMesc)) {
            try {
                time = Integer.parseInt(smsCodeResendTimeoutMesc);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        // One tick per second; onFinish unlocks requests and restores the button text.
        countDownTimer = new CountDownTimer(time, 1000) {

            @Override
            public void onTick(long millisUntilFinished) {
                verifiCodeBun.set(String.valueOf(millisUntilFinished / 1000) + "s");
            }

            @Override
            public void onFinish() {
                flag.set(true);
                verifiCodeBun.set(activity.getResources().getString(R.string.obtain_verification_code));
            }
        }.start();
    }


    /**
     * 初始化监听
     */
    private void initWatcher() {
        // Only these five fields trigger re-evaluation; changes to type or cardLoginByVerfiCode do
        // not notify the getters by themselves.
        userName.addOnPropertyChangedCallback(callback);
        password.addOnPropertyChangedCallback(callback);
        memberCardNum.addOnPropertyChangedCallback(callback);
        phoneNum.addOnPropertyChangedCallback(callback);
        verifiCode.addOnPropertyChangedCallback(callback);
    }

    /**
     * Enables the login button only when every field the current mode needs is non-empty; format
     * checks happen later in the click handlers. For example MOBILE with a phone but an empty
     * password gives false.
     */
    @Bindable
    public boolean isLoginEnalbed() {
        if ("CARD".equals(type.get())) {
            if (cardLoginByVerfiCode.get()) {
                //按照验证码登录的有效性校验
                return !TextUtils.isEmpty(memberCardNum.get()) &&
                        !TextUtils.isEmpty(phoneNum.get()) &&
                        !TextUtils.isEmpty(verifiCode.get());

            } else {
                //按照卡号+密码登录的有效性校验
                return !(TextUtils.isEmpty(memberCardNum.get()) || TextUtils.isEmpty(password.get()));
            }
        } else if ("MOBILE".equals(type.get())) {
            //按照手机号+密码登录的有效性校验
            return (!TextUtils.isEmpty(phoneNum.get())) && (!TextUtils.isEmpty(password.get()));
        } else if ("CAPTCHA".equals(type.get())) {
            //按照手机验证码登录的有效性校验
            return (!TextUtils.isEmpty(phoneNum.get())) && (!TextUtils.isEmpty(verifiCode.get()));
        } else {
            //按照用户名+密码登录的有效性校验
            return !(TextUtils.isEmpty(userName.get()) || TextUtils.isEmpty(password.get()));
        }
    }

    /**
     * Only checks that the trimmed phone is exactly 11 characters, whatever the country zone; "
     * 12345678901 " passes and a 10-digit number does not.
     */
    @Bindable
    public boolean isCaptchaEnalbed() {
        return (!TextUtils.isEmpty(phoneNum.get())) && phoneNum.get().trim().length() == 11;
    }

    /**
     * Switching modes clears the password and code, so a six-digit card password never carries
     * into a text password field or the reverse.
     */
    public void onClickHeader(String type) {
        this.type.set(type);
        password.set("");
        verifiCode.set("");

        if ("CARD".equals(this.type.get())) {
            passwordSize.set(6);
            passwordInputType.set(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_VARIATION_PASSWORD);
        } else {
            passwordSize.set(18);
            passwordInputType.set(InputType.TYPE_CLASS_TEXT | InputType.TYPE_TEXT_VARIATION_PASSWORD);
        }

        if ("MOBILE".equals(this.type.get())) {
            String selectCityName = AppPrefsSPBuilder.cardLoginSelectCityName();
            if (!AndroidUtil.getInstance().isEmpty(selectCityName)) {
                selectedCity.set(selectCityName);
            }

            accountName.set(TicketApplication.getStr(R.string.account));
        } else {
            accountName.set(TicketApplication.getStr(R.string.mobile));
        }

        if ("CAPTCHA".equals(this.type.get())) {
            loginBtn.set(loginBtnStr);
        } else {
            loginBtn.set(TicketApplication.getStr(R.string.btn_login));
        }

    }

    /**
     * CARD mode checks city, then cinema, then takes the code or password route. The password
     * route needs a numeric password of exactly six characters after trimming, then a slide if
     * required. "CAPTCHA" goes to quick login; every other mode, "NAME" included, goes to the
     * phone plus password handler.
     */
    public void onClickLoginDefaultBtn() {
        if ("CARD".equals(type.get())) {
            if (selectedCity.get().equals(TicketApplication.getStr(R.string.choose_city))) {
                AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.choose_city));
            } else if (selectedCinema.get().equals(TicketApplication.getStr(R.string.choose_cinema))) {
                AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.choose_cinema));
            } else if (cardLoginByVerfiCode.get()) {
                //按照验证码登录来处理。
                if (!AndroidUtil.getInstance().validateNumber(memberCardNum.get())) {
                    AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.card_not_null));
                } else if (AndroidUtil.getInstance().isEmpty(phoneNum.get())) {
                    AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_not_null));
                } else if (!AndroidUtil.getInstance().validateMoblie(phoneNum.get().trim())) {
                    AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_type_fail));
                } else if (AndroidUtil.getInstance().isEmpty(verifiCode.get())) {
                    AndroidUtil.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
                } else {
                    doLoginByMemberCardForVerifiCode(memberCardNum.get(), phoneNum.get(), verifiCode.get());
                }


            } else if (AndroidUtil.getInstance().isEmpty(memberCardNum.get()) || AndroidUtil.getInstance().isEmpty(password.get())) {
                AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.card_pass_not_null));
            } else if (!AndroidUtil.getInstance().validateNumber(password.get()) || password.get().trim().length() != 6) {
                AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.card_password_fail));
            } else {
                //滑动验证
                if (isNeedControl && StringUtil.isEmpty(loginSessionId)) {
                    NocaptchaUtil.startSimpleVerifyUI(activity, loginCallBack);
                } else {
                    doLoginByMemberCard(memberCardNum.get(), password.get(), loginSessionId);
                }
            }
        } else if ("CAPTCHA".equals(type.get())) {
            onClickLoginQuickBun();
        } else {
            onClickLoginUserPhoneBun();
        }
    }

    /**
     * Both values are trimmed before being sent, though the emptiness check runs on the untrimmed
     * text.
     */
    public void onClickLoginUserPhoneBun() {
        if (AndroidUtil.getInstance().isEmpty(phoneNum.get()) || AndroidUtil.getInstance().isEmpty(password.get())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        } else if (!AndroidUtil.getInstance().validateMoblie(phoneNum.get().trim())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else {
            //滑动验证
            if (isNeedControl && StringUtil.isEmpty(loginSessionId)) {
                NocaptchaUtil.startSimpleVerifyUI(activity, loginCallBack);
            } else {
                doLoginByPhoneNumber(phoneNum.get().trim(), password.get().trim(), loginSessionId);
            }
        }
    }

    /**
     * No slide step here; the SMS request already went through one when required.
     */
    public void onClickLoginQuickBun() {
        if (AndroidUtil.getInstance().isEmpty(phoneNum.get()) || AndroidUtil.getInstance().isEmpty(verifiCode.get())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_pass_not_null));
        } else if (!AndroidUtil.getInstance().validateMoblie(phoneNum.get().trim())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.phone_type_fail));
        } else if (AndroidUtil.getInstance().isEmpty(verifiCode.get())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.verification_code_not_null));
        } else {
            doLoginQuick(phoneNum.get().trim(), verifiCode.get().trim());
        }
    }

    /**
     * Only checks that username and password are present; no format rule applies.
     */
    public void onClickLoginUserNameBun() {
        if (AndroidUtil.getInstance().isEmpty(userName.get()) || AndroidUtil.getInstance().isEmpty(password.get())) {
            AndroidUtil.getInstance().showToast(activity.getString(R.string.username_pass_not_null));
        } else {
            //滑动验证
            if (isNeedControl && StringUtil.isEmpty(loginSessionId)) {
                NocaptchaUtil.startSimpleVerifyUI(activity, loginCallBack);
            } else {
                doLoginByUserName(userName.get().trim(), password.get().trim(), loginSessionId);
            }

        }
    }

    public void gotoLoginByUserName() {
        // Uses the shared login request code, so this screen finishes as a success when that
        // screen returns OK.
        SmartTargets.toLoginUserNameActivityATarget().goForResult(activity, REQUEST_CODE_DO_LOGIN);
    }

    public void gotoLoginByVerCode() {
        SmartTargets.toLoginQuickActivityATarget().goForResult(activity, REQUEST_CODE_DO_LOGIN);
    }

    public void gotoResetPassword() {
        // Hands isNeedControl to the reset screen and clears the typed password, so the old one is
        // not reused afterwards.
        SmartTargets.toResetPasswordActivityATarget().params(ResetPswRequestIBuilder.newBuilder().isNeedControl(isNeedControl)).goForResult(activity, RESET_PASSWORD);
        password.set("");
    }

    public void gotoSelectCountryCode() {
        SmartTargets.toSelectCountryZoneActivityATarget().goForResult(activity, MemberCardInt.REQUEST_CODE_CHOOSE_COUNTRY_ZONE);
    }

    public void gotoSelectCity() {
        SmartTargets.toCardLoginSelectCityActivityATarget().goForResult(activity, MemberCardInt.REQUEST_CODE_SELECT_CITY);
    }

    public void gotoSelectCinema() {
        // The city name is trimmed before comparing with the placeholder text; the current cinema
        // name is passed so the picker can mark it.
        if (selectedCity.get().trim().equals(TicketApplication.getStr(R.string.choose_city))) {
            AndroidUtil.getInstance().showToast(TicketApplication.getStr(R.string.choose_city));
        } else {
            SmartTargets.toCardLoginSelectCinemaActivityATarget().params(SelectItemReqestIBuilder.newBuilder().flag(selectedCinema.get())).goForResult(activity, MemberCardInt.REQUEST_CODE_SELECT_CINEMA);
        }
    }

    public void gotoSecurityVerification() {
        // Passes the card number, password and cinema link ID so the security screen works on the
        // same card.
        SmartTargets.toMemberCardSecurityInfoActivityATarget().params(SecurityInfoRequestIBuilder.newBuilder().memberCardNo(memberCardNum.get()).password(password.get()).cinemaLinkId(cinemaLinkId)).goForResult(activity, GOTO_SECURITY_VERIFICATION);
    }

    //注册
    @Override
    public void ensure() {
        SmartTargets.toUserRegisterActivityATarget().goForResult(activity, REQUEST_CODE_FOR_REGISTER);
    }

    @Override
    public void clickBack() {
        XLog.d(TAG, "LoginDefaultActivity cancel");
        LoginHelper.getInstance().userCancel();
        if (activity != null) {
            activity.setResult(Activity.RESULT_CANCELED);
            activity.finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (Activity.RESULT_OK == resultCode) {

            if (REQUEST_CODE_DO_LOGIN == requestCode || REQUEST_CODE_FOR_REGISTER == requestCode) {
                onLoginSuccess();
            }

            // 选择国际区号
            if (MemberCardInt.REQUEST_CODE_CHOOSE_COUNTRY_ZONE == requestCode) {
                String countryZongName = data.getStringExtra(KEY_COUNTRY_ZONE);
                // Keeps the first space-separated token; for "A B" countryZone becomes "A".
                String[] countryZoneArr = countryZongName.split(" ");
                countryZone.set(countryZoneArr[0]);
            }

            // 选择影院
            if (MemberCardInt.REQUEST_CODE_SELECT_CINEMA == requestCode) {
                LoginChooseCinemaResult loginChooseCinemaResult = LoginChooseCinemaResultIBuilder.getSmart(data);
                // A missing result or cinema leaves the previous cinema and its flags unchanged.
                if (loginChooseCinemaResult != null && loginChooseCinemaResult.cinema != null) {
                    this.currentCinema = loginChooseCinemaResult.cinema;
                    updateCinemaInfo();
                }
            }

            // 选择城市
            if (MemberCardInt.REQUEST_CODE_SELECT_CITY == requestCode) {
                // The city picker stores its choice in preferences, so the name is read from there
                // rather than from the intent.
                String selectCityName = AppPrefsSPBuilder.cardLoginSelectCityName();
                //更新editView的城市信息。
                if (!StringUtil.isEmpty(selectCityName) && !selectCityName.equals(selectedCity.get())) {
                    selectedCity.set(AppPrefsSPBuilder.cardLoginSelectCityName());
                    selectedCinema.set(TicketApplication.getStr(R.string.choose_cinema));
                    cardLoginSupport.set(false);
                    showCardLoginUnsupport.set(false);
                }

                // The cinema picker always opens next, whether the city changed or not.
                gotoSelectCinema();
            }

            if (GOTO_SECURITY_VERIFICATION == requestCode) {
                SecurityInfoResult result = SecurityInfoResultIBuilder.getSmart(data);
                // Retries card login with the same card number and password plus the returned
                // identity data.
                doLoginByMemberCard(memberCardNum.get(), password.get(), result.name, result.idCardNum, result.phoneNumber);
            }
        }
    }

    /**
     * A null cinema leaves every field as it was, so the defaults stay in place until a cinema is
     * known.
     */
    private void updateCinemaInfo() {
        if (currentCinema != null) {
            selectedCinema.set(currentCinema.getName());
            cardLoginSupport.set(currentCinema.canLoginWithCard());
            showCardLoginUnsupport.set(!currentCinema.canLoginWithCard());
            cardLoginByVerfiCode.set(currentCinema.isCardLoginByVerifyCode());
            cinemaLinkId = currentCinema.getCinemaLinkId();
        }
    }

    /**
     * Opens the service agreement page in the in-app web view with its localized title.
     */
    public void gotoShowUserServiceProtocol() {
        String url = "http://h5web.ticketapp.example/admin/agreement/service";
        SmartTargets.toNewWebViewActivityATarget().params(WebViewRequestIBuilder.newBuilder().linkUrl(url).title(TicketApplication.getStr(R.string.title_user_service_protocol))).go(activity);
    }

    /**
     * Opens the privacy policy page in the in-app web view with its localized title.
     */
    public void gotoShowPrivacyPolicy() {
        String url = "http://h5web.ticketapp.example/admin/agreement/privacy";
        SmartTargets.toNewWebViewActivityATarget().params(WebViewRequestIBuilder.newBuilder().linkUrl(url).title(TicketApplication.getStr(R.string.title_privacy_policy))).go(activity);
    }

    @Override
    public void destroy() {
        super.destroy();
        verifyCodeService.cancel(this.hashCode());
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    /**
     * 是否显示用户协议和隐私政策
     */
    public boolean showProtocol() {
        return TicketConstant.config.canShowProtocol();
    }
}
