/*
 * Builds login, auto-login and logout requests and stamps each with the device IMEI and the Umeng
 * registration id. Each request is wrapped in a BaseShawshankTempleService with its response class
 * and a request-type code, then submitted asynchronously. Auto-login and logout depend on the
 * token id held by XState; without one, neither sends anything and the listener is answered at
 * once. A non-empty API name argument replaces the request's default API name.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.mcopsdk.common.util.StringUtils;
import com.prisaro.mcopsdk.xstate.XState;
import com.prisaro.movie.shawshank.Shawshank;
import com.umeng.message.UmengRegistrar;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.AutoLoginRequest;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.login.request.LogoutRequest;
import com.quanonix.ticket.common.login.response.AutoLoginResponse;
import com.quanonix.ticket.common.login.response.LoginResponse;
import com.quanonix.ticket.common.login.response.LogoutResponse;
import com.quanonix.ticket.common.shawshank.BaseShawshankTempleService;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AppUtil;
import com.quanonix.ticket.common.util.StringUtil;

public class LoginServiceImpl extends LoginService {
    /**
     * Request-type codes passed to BaseShawshankTempleService with each request: 1 for login, 2
     * for auto-login, 3 for logout.
     */
    private static final int REQUEST_TYPE_LOGIN = 1;
    private static final int REQUEST_TYPE_AUTO_LOGIN = 2;
    private static final int REQUEST_TYPE_LOGOUT = 3;

    @Override
    public void login(int classKey, LoginRequest request, MtopResultListener<LoginMo> listener) {
        // Overwrites any device values the caller already put on the request.
        request.devicePrint = AppUtil.getIMEI(TicketBaseApplication.getInstance());
        request.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
        // Submits through the inherited request(classKey, ...) helper, rather than calling
        // prepareShawshank and asyncRequest as the other methods do.
        request(classKey,new BaseShawshankTempleService<LoginResponse, LoginMo>(
                request, LoginResponse.class, true, REQUEST_TYPE_LOGIN, listener));
    }

    @Override
    public void login(int classKey, String principal, String credential,
                      String type, String cinemaLinkId, String mobileCountryCode,
                      MtopResultListener<LoginMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        LoginRequest request = new LoginRequest();
        // Only account and password are set here, so principal and credential stay null, unlike
        // when LoginRequest's setters are used.
        request.account = principal;
        request.password = credential;
        request.devicePrint = AppUtil.getIMEI(TicketBaseApplication.getInstance());
        request.type = type;
        request.cinemaLinkId = cinemaLinkId;
        request.mobileCountryCode = mobileCountryCode;
        request.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
        BaseShawshankTempleService<LoginResponse, LoginMo> shawshankRequest =
                new BaseShawshankTempleService<LoginResponse, LoginMo>(
                        request, LoginResponse.class, true, REQUEST_TYPE_LOGIN, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void autoLogin(int classKey, String autoLoginApi, MtopResultListener<LoginMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        String tid = XState.getTokenId();
        // With an empty token id no request is built, the Shawshank prepared above goes unused,
        // and the listener gets onFail(3, -1, ...) immediately.
        if(StringUtils.isEmpty(tid)) {
            listener.onFail(3, -1, "tid为空");
            return;
        }
        AutoLoginRequest request = new AutoLoginRequest();
        request.tid = tid;
        // A null or empty autoLoginApi keeps AutoLoginRequest's own default API name.
        if(!StringUtil.isEmpty(autoLoginApi)) {
            request.API_NAME = autoLoginApi;
        }
        request.devicePrint = AppUtil.getIMEI(TicketBaseApplication.getInstance());
        request.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
        BaseShawshankTempleService<AutoLoginResponse, LoginMo>  shawshankRequest =
                new BaseShawshankTempleService<AutoLoginResponse, LoginMo>(
                        request, AutoLoginResponse.class, true, REQUEST_TYPE_AUTO_LOGIN, listener);
        shawshank.asyncRequest(shawshankRequest);
    }

    @Override
    public void logout(int classKey, String loginOutApi, MtopResultListener<LogoutMo> listener) {
        Shawshank shawshank = prepareShawshank(classKey);
        String tid = XState.getTokenId();
        // Logout without a token id counts as done: the listener receives success with an empty
        // LogoutMo and no request is sent.
        if(StringUtils.isEmpty(tid)) {
            listener.onSuccess(new LogoutMo());
            return;
        }
        LogoutRequest request = new LogoutRequest();
        request.tid = tid;
        // Same override rule as in autoLogin: only a non-empty loginOutApi replaces the default.
        if(!StringUtil.isEmpty(loginOutApi)) {
            request.API_NAME = loginOutApi;
        }
        request.devicePrint = AppUtil.getIMEI(TicketBaseApplication.getInstance());
        request.deviceToken = UmengRegistrar.getRegistrationId(TicketBaseApplication.getInstance());
        BaseShawshankTempleService<LogoutResponse, LogoutMo>  shawshankRequest =
                new BaseShawshankTempleService<LogoutResponse, LogoutMo>(
                        request, LogoutResponse.class, true, REQUEST_TYPE_LOGOUT, listener);
        shawshank.asyncRequest(shawshankRequest);

    }
}
