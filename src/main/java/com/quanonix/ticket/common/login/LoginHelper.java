/*
 * Central singleton for the user session: it logs in by several credential types, logs in
 * automatically with a stored session, logs out, and caches the current account. Each login method
 * builds a LoginRequest and hands it to the shared service. On success, afterLogin registers sid
 * and tid with Mcop, saves the login info, caches the account and binds push. On expiry or logout,
 * afterLogout undoes these steps. Result listeners are one-shot: each notify call invokes the
 * registered listeners and then clears the list. Session validity depends only on whether XState
 * holds a token id.
 */
package com.quanonix.ticket.common.login;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.alibaba.fastjson.JSON;
import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.mcop.intf.Mcop;
import com.prisaro.mcopsdk.security.util.SecurityUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.log.XLog;
import com.quanonix.ticket.common.login.listener.LoginResultListener;
import com.quanonix.ticket.common.login.listener.LogoutResultListener;
import com.quanonix.ticket.common.login.model.AccountMo;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.service.LoginService;
import com.quanonix.ticket.common.login.service.LoginServiceImpl;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.storage.StorageHelper;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.util.ArrayList;

public class LoginHelper {
    private static final String                 TAG                   = LoginHelper.class.getSimpleName();
    /**
     * Internal event codes that select which callback notifyLoginListener or notifyLogoutListener
     * invokes. They are never sent to the server.
     */
    private static final int                    TYPE_LOGIN_SUCCESS    = 100;
    private static final int                    TYPE_LOGIN_CANCEL     = 101;
    private static final int                    TYPE_LOGIN_FAIL       = 102;
    private static final int                    TYPE_LOGOUT_SUCCESS   = 200;
    private static final int                    TYPE_LOGOUT_FAIL      = 201;
    /**
     * Intent actions for the login screen. The first is the fallback used by showLoginView when no
     * action is stored under KEY_TICKET_LOGIN.
     */
    public final static String                  COM_YKSE_TICKET_LOGIN = "com.quanonix.ticket.login";
    public final static String                  COM_HD_TICKET_LOGIN   = "com.quanonix.ticket.loginUserPhone";
    public static final String                  KEY_TICKET_LOGIN      = "LoginKey";
    private static LoginHelper                  instance;
    /**
     * Pending result listeners. Each list is emptied after every notification, so a caller must
     * register again for each attempt.
     */
    private ArrayList<LoginResultListener>      loginListeners;
    private ArrayList<LogoutResultListener>     logoutListeners;
    private LoginService loginService;
    /**
     * In-memory copy of the account that is persisted under CURRENT_USER. updateLoginUserInfo
     * keeps the two in step, and getLoginUserInfo fills this field from storage on demand.
     */
    private AccountMo currentLoginUser   = null;
    /**
     * API names passed as-is to autoLogin and logout. Both stay null until setAutoApi runs.
     */
    private String                              autoApi;
    private String                              loginOutApi;
    /**
     * Values written to LoginRequest.type to tell the server which credential kind the principal
     * and credential fields carry.
     */
    public final static String                  LOGIN_TYPE_PHONE_NUM  = "MOBILE";
    public final static String                  LOGIN_TYPE_USER_NAME  = "NAME";
    public final static String                  LOGIN_TYPE_MEMBER_CARD = "CARD";
    public final static String                  LOGIN_TYPE_MEMBER_CARD_V2 = "CARD_V2";
    public final static String                  LOGIN_TYPE_CAPTCHA    = "CAPTCHA";
    public static final String                  CURRENT_USER          = "currentUser";
    /**
     * Request code for startActivityForResult when showLoginView gets an Activity. It happens to
     * share the value 102 with TYPE_LOGIN_FAIL, but the two are used separately.
     */
    public static final int                     LOGIN_REQUEST_CODE    = 102;
    /**
     * Together with resultCode 3, this marks an expired session and sends both the login and
     * auto-login paths into afterLogout.
     */
    public static final int                     BIZ_CODE_TID_TIMEOUT  = 1002;


    public static synchronized LoginHelper getInstance() {
        if (instance == null) {
            instance = new LoginHelper();
        }

        return instance;
    }


    private LoginHelper() {
        loginListeners = new ArrayList<LoginResultListener>();
        logoutListeners = new ArrayList<LogoutResultListener>();
        // The service is looked up by interface name, with the implementation class name supplied
        // alongside it.
        loginService = (LoginService) ShawshankServiceManager.getSafeShawshankService(LoginService.class.getName(),
                LoginServiceImpl.class.getName());

    }


    /**
     * 设置自动登录和登出使用的api
     */
    public void setAutoApi(String autoApi, String loginOutApi) {
        this.autoApi = autoApi;
        this.loginOutApi = loginOutApi;
    }


    /**
     * 手机号登录，密码经MD5后转大写
     * @param cinemaLinkId 需要绑定的会员，cinemaLinkId
     */
    public void loginByPhoneNumber(String api,String account, String password, Object dataRisk, String cinemaLinkId,String mobileCountryCode, boolean isRgister, LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        // The default API name on the request is kept unless the caller passes a non-empty one.
        if(!StringUtil.isEmpty(api)){
            request.API_NAME = api;
        }
        request.setPrincipal(account);
        // The phone path upper-cases the MD5 digest, while loginByUserName sends the digest as
        // returned. Changing either would change what the server compares against.
        request.setCredential(SecurityUtils.getMd5(password).toUpperCase());
        request.cinemaLinkId = cinemaLinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.setDataRiskParam(dataRisk);
        request.type = LOGIN_TYPE_PHONE_NUM;
        login(request, isRgister, listener);
    }

    public void loginByMemberCard(String account, String password, Object dataRisk, String cinemaLinkId,LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(account);
        // Member-card logins send the password without hashing.
        request.setCredential(password);
        request.setDataRiskParam(dataRisk);
        request.cinemaLinkId = cinemaLinkId;
        request.type = LOGIN_TYPE_MEMBER_CARD_V2;
        login(request, false, listener);
    }

    public void loginByMemberCardForSecurity(String account, String password, String cardUserName, String idCard,String moblie,
                                             String cinemaLinkId, LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(account);
        request.setCredential(password);
        request.cinemaLinkId = cinemaLinkId;
        request.idCard = idCard;
        request.mobile = moblie;
        request.cardUserName = cardUserName;
        request.type = LOGIN_TYPE_MEMBER_CARD_V2;
        login(request, false, listener);
    }

    public void loginByMemberCardForVerifiCode(String account, String mobile, String captcha, String cinemaLinkId,
                                               String mobileCountryCode,LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        request.account = account;
        request.mobile = mobile;
        request.captcha = captcha;
        request.cinemaLinkId = cinemaLinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.type = LOGIN_TYPE_MEMBER_CARD_V2;
        login(request, false, listener);
    }

    public void loginByUserName(String account, String password, Object dataRisk, String cinemaLinkId,LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(account);
        // Unlike the phone path, this digest is not upper-cased.
        request.setCredential(SecurityUtils.getMd5(password));
        request.setDataRiskParam(dataRisk);
        request.cinemaLinkId = cinemaLinkId;
        request.type = LOGIN_TYPE_USER_NAME;
        login(request, false, listener);
    }

    public void loginQuick(String account, String captcha, String cinemaLinkId,String mobileCountryCode, LoginViewListener listener) {
        LoginRequest request = new LoginRequest();
        request.setPrincipal(account);
        // For captcha login, the captcha itself is sent as the credential.
        request.setCredential(captcha);
        request.cinemaLinkId = cinemaLinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.type = LOGIN_TYPE_CAPTCHA;
        login(request, false, listener);
    }


    private void login(LoginRequest request, final boolean isRgister, final LoginViewListener listener) {

        // If there is no service or no request, nothing is sent and the view listener is never
        // called.
        if (loginService != null&& request != null) {
            // Passes this singleton's hashCode as the first argument to the service; the same
            // value is used for the logout and auto-login calls.
            loginService.login(hashCode(), request, new MtopDefaultLResultListener<LoginMo>() {
                @Override
                public void onPreExecute() {
                    super.onPreExecute();
                }


                @Override
                public void onSuccess(LoginMo loginMo) {
                    super.onSuccess(loginMo);
                    // Session and account data are stored before any listener runs, so both the
                    // login listeners and the view listener can already read the new user. This
                    // path does not call onLoginFail on failure; only the view listener hears
                    // about failures.
                    afterLogin(loginMo, isRgister);
                    notifyLoginListener(TYPE_LOGIN_SUCCESS);
                    listener.onSuccess();
                }


                @Override
                public void onFail(int resultCode, int bizCode, String bizMessage) {
                    super.onFail(resultCode, bizCode, bizMessage);
                    // Clears local session data when the server reports an expired session
                    // (resultCode 3 or bizCode 1002); any other failure leaves the stored session
                    // in place.
                    if(resultCode == 3||BIZ_CODE_TID_TIMEOUT==bizCode){
                        //session已失效，登出流程
                        afterLogout();
                    }
                    listener.onFail(resultCode, bizCode, bizMessage);
                }
            });
        }
    }


    public void logout(LogoutResultListener listener) {

        // The listener is registered before the request goes out, so it receives the single
        // notification this call produces.
        addLogoutListener(listener);
        loginService.logout(hashCode(),loginOutApi, new MtopDefaultLResultListener<LogoutMo>() {
            @Override
            public void onSuccess(LogoutMo logoutMo) {
                afterLogout();
                notifyLogoutListener(TYPE_LOGOUT_SUCCESS);
            }


            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                // On failure the local session and cached account are kept, and only the fail
                // callback fires.
                notifyLogoutListener(TYPE_LOGOUT_FAIL);
            }
        });
    }

    /**
     * 自动登录
     *
     * @param listener 登录结果监听
     * @param showUI  show UI or not show UI
     */
    public void login(boolean showUI, LoginResultListener listener) {
        // The listener is queued first and then notified once, when the auto-login finishes or, if
        // the login screen opens, when a later login or cancel sends a notification.
        addLoginListener(listener);
        getSid(showUI);
    }


    private void getSid(final boolean showUI) {
        Log.e("LoginHelper", "getSid-->autoApi=" + autoApi);
        // Uses autoApi as set by setAutoApi.
        loginService.autoLogin(hashCode(), autoApi, new MtopDefaultLResultListener<LoginMo>() {
            @Override
            public void onSuccess(LoginMo loginMo) {
                XLog.d(TAG, "getSid onSuccess: request success");
                // 登录成功后，设置Mcop的sid以及tid
                Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(loginMo.sid, loginMo.tid);
                // 用新的sid（及非空的tid）更新已保存的登录信息
                LoginMo curLoginMo = GsonUtil.fromJson(XState.getLoginInfo(), LoginMo.class);
                if(null==curLoginMo) {
                    curLoginMo = new LoginMo();
                }
                curLoginMo.sid = loginMo.sid;
                if(!StringUtil.isEmpty(loginMo.tid)){
                    curLoginMo.tid = loginMo.tid;
                }
                Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(GsonUtil.toJson(curLoginMo));
                notifyLoginListener(TYPE_LOGIN_SUCCESS);
            }


            @Override
            public void onFail(int resultCode, int bizCode, String bizMessage) {
                XLog.d(TAG, "getSid onFail: bizCode: " + bizCode + " bizMessage: " + bizMessage);
                // On an expired session with showUI, this returns after opening the login screen
                // without notifying, so queued listeners wait for that screen's outcome.
                if(resultCode == 3||BIZ_CODE_TID_TIMEOUT==bizCode){
                    //session已失效，登出流程
                    afterLogout();
                    if(showUI){
                        showLoginView();
                        return;
                    }
                    notifyLoginListener(TYPE_LOGIN_FAIL);
                }
                // Every failure that reaches this line notifies listeners of failure and then
                // empties the list.
                notifyLoginListener(TYPE_LOGIN_FAIL);
            }
        });
    }

    private void afterLogin(LoginMo loginMo, boolean isRegister) {
        // 登录后记录Mcop的sid，tid
        Mcop.instance(TicketBaseApplication.getInstance()).registerSessionInfo(loginMo.sid, loginMo.tid);
        // 登录后，保存LoginMo信息
        Mcop.instance(TicketBaseApplication.getInstance()).saveLoginInfo(GsonUtil.toJson(loginMo));

        // With no account in the response, the cached user and push binding are left as they are.
        // Push registration also needs isRegister to be true.
        if (loginMo.account != null) {
            updateLoginUserInfo(loginMo.account);
            pushBindUser(loginMo.account);
            if (isRegister) {
                //首次注册时注册push
                pushRegister(loginMo.account);
            }
        }
    }


    public void afterLogout() {

        // The account is read before the Mcop logout so that its account id is available for
        // unbinding push.
        AccountMo accountMo = getLoginUserInfo();
        pushUnbindUser(accountMo);
        Mcop.instance(TicketBaseApplication.getInstance()).logout();
        // Clears the in-memory account and stores an empty string under CURRENT_USER.
        updateLoginUserInfo(null);

    }


    public boolean checkSessionValid() {
        // The only check is that XState holds a non-empty token id; the cached account is not
        // consulted.
        String tid = XState.getTokenId();
        return !StringUtils.isEmpty(tid);
    }

    public void userCancel() {
        // Drops the session first and then tells queued listeners the login was cancelled.
        afterLogout();
        notifyLoginListener(TYPE_LOGIN_CANCEL);
    }

    /**
     * 以Application上下文打开登录页
     */
    public void showLoginView() {
        showLoginView(TicketBaseApplication.getInstance());
    }

    public void showLoginView(Context context) {
        Intent intent = new Intent();
        intent.setPackage(context.getPackageName());
        //从本地存储中取出登陆页intent action
        String actionName=StorageHelper.getInstance(TicketBaseApplication.getInstance().getApplicationContext()).getString(KEY_TICKET_LOGIN);
        //进入登陆页
        if(!StringUtil.isEmpty(actionName)){
            intent.setAction(actionName);
        }else {
            //未配置时使用默认action
            intent.setAction(COM_YKSE_TICKET_LOGIN);
        }
        // An Activity starts the screen for a result with LOGIN_REQUEST_CODE. Other contexts need
        // FLAG_ACTIVITY_NEW_TASK to start an activity.
        if (context instanceof Activity) {
            ((Activity) context).startActivityForResult(intent, LOGIN_REQUEST_CODE);
        } else {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public AccountMo getLoginUserInfo() {
        // session验证失败
        if (!checkSessionValid()) {
            return null;
        }
        // 对象已存在，直接返回
        if (currentLoginUser != null) {
            return currentLoginUser;
        }
        String accountStr = StorageHelper.getInstance(TicketBaseApplication.getInstance()).getString(CURRENT_USER);
        AccountMo info = null;
        try {
            // 优先尝试从cache解析
            info = JSON.parseObject(accountStr, AccountMo.class);
        }catch (Exception e) {
            //登录信息转换异常时，纠错，重新登录
            XLog.e(TAG, "failed to load local user info ", e);
            // A parse failure starts a silent auto-login to refresh the session; this call still
            // returns right away.
            getSid(false);
        }

        // Only a parsed account is cached. The empty fallback is not cached, so the next call
        // reads storage again.
        if (null != info) {
            currentLoginUser = info;
        } else {
            // 都没获取到，返回一个空内容
            info = new AccountMo();
        }
        return info;
    }


    public void updateLoginUserInfo(AccountMo account) {
        currentLoginUser = account;

        // A null account is stored as an empty string.
        String accoutStr = "";
        if (account != null) {
            accoutStr = JSON.toJSONString(currentLoginUser);
        }
        StorageHelper.save(TicketBaseApplication.getInstance(), CURRENT_USER, accoutStr);
    }

    private void pushRegister(AccountMo accountMo) {
        //首次注册成功时注册push
        if (accountMo != null && !StringUtil.isEmpty(accountMo.accountId)) {
            PushManager.getInstance().register(accountMo.accountId);
        }
    }


    private void pushBindUser(AccountMo accountMo) {
        if (accountMo != null && !StringUtil.isEmpty(accountMo.accountId)) {
            PushManager.getInstance().bindUser(accountMo.accountId);
        }
    }


    private void pushUnbindUser(AccountMo accountMo) {
        if (accountMo != null && !StringUtil.isEmpty(accountMo.accountId)) {
            PushManager.getInstance().unbindUser(accountMo.accountId);
        }
    }

    public void updateCachedHeader(String imgUrl){
        AccountMo cached = getLoginUserInfo();
        // Writes only when the new URL is non-empty and differs from the cached one, which avoids
        // a storage write on every refresh. updateCachedNickName below follows the same rule.
        if(cached != null && !TextUtils.isEmpty(imgUrl) && !imgUrl.equals(cached.headImgUrl)){
            cached.headImgUrl = imgUrl;
            updateLoginUserInfo(cached);
        }
    }

    public void updateCachedNickName(String nickName){
        AccountMo cached = getLoginUserInfo();
        if(cached != null && !TextUtils.isEmpty(nickName) && !nickName.equals(cached.nickname)){
            cached.nickname = nickName;
            updateLoginUserInfo(cached);
        }
    }


    public void addLoginListener(LoginResultListener listener) {
        if (listener != null) {
            synchronized (loginListeners) {
                // Duplicates are detected with equals through contains, so the same listener is
                // notified once per event.
                if (!loginListeners.contains(listener)) {
                    loginListeners.add(listener);
                }
            }
        }
    }


    public void removeLoginListener(LoginResultListener listener) {
        if (listener != null) {
            synchronized (loginListeners) {
                if (loginListeners.contains(listener)) {
                    loginListeners.remove(listener);
                }
            }
        }
    }


    public void addLogoutListener(LogoutResultListener listener) {
        if (listener != null) {
            synchronized (logoutListeners) {
                if (!logoutListeners.contains(listener)) {
                    logoutListeners.add(listener);
                }
            }
        }
    }


    public void removeLogoutListener(LogoutResultListener listener) {
        if (listener != null) {
            synchronized (logoutListeners) {
                if (logoutListeners.contains(listener)) {
                    logoutListeners.remove(listener);
                }
            }
        }
    }


    private void notifyLoginListener(int type) {
        synchronized (loginListeners) {
            // A type outside the three handled codes calls no listener, but the list is still
            // cleared below.
            for (int i = 0; i < loginListeners.size(); i++) {
                switch (type) {
                    case TYPE_LOGIN_CANCEL:
                        loginListeners.get(i).onLoginCancel();
                        break;
                    case TYPE_LOGIN_FAIL:
                        loginListeners.get(i).onLoginFail();
                        break;
                    case TYPE_LOGIN_SUCCESS:
                        loginListeners.get(i).onLoginSuccess();
                        break;
                }

            }

            // Clearing inside the lock makes every registration one-shot: a listener hears exactly
            // one outcome and is then dropped.
            loginListeners.clear();
        }

    }


    private void notifyLogoutListener(int type) {
        synchronized (logoutListeners) {
            for (int i = 0; i < logoutListeners.size(); i++) {
                switch (type) {
                    case TYPE_LOGOUT_FAIL:
                        logoutListeners.get(i).onLogoutFail();
                        break;
                    case TYPE_LOGOUT_SUCCESS:
                        logoutListeners.get(i).onLogoutSuccess();
                        break;
                }
            }
            // The same one-shot rule applies here: after a single success or fail, the logout
            // listeners are removed.
            logoutListeners.clear();
        }
    }
}
