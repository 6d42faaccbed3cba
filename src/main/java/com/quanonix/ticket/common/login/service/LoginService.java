/*
 * Declares the login, auto-login and logout operations that the concrete service builds on
 * ShawshankService. Each takes a classKey and reports its outcome through an MtopResultListener
 * typed to LoginMo or LogoutMo.
 */
package com.quanonix.ticket.common.login.service;

import com.prisaro.movie.shawshank.service.ShawshankService;
import com.quanonix.ticket.common.login.model.LoginMo;
import com.quanonix.ticket.common.login.model.LogoutMo;
import com.quanonix.ticket.common.login.request.LoginRequest;
import com.quanonix.ticket.common.shawshank.MtopResultListener;

public abstract class LoginService extends ShawshankService {
    public abstract void login(int classKey, LoginRequest request,
                               final MtopResultListener<LoginMo> listener);

    /**
     * This variant builds the LoginRequest itself from loose fields instead of taking a prepared
     * one.
     */
    public abstract void login(int classKey, String principal, String credential, String type,
                               String cinemaLinkId, String mobileCountryCode,
                               MtopResultListener<LoginMo> listener);
    public abstract void autoLogin(int classKey, String autoLoginApi,
                                   MtopResultListener<LoginMo> listener);
    public abstract void logout(int classKey, String loginOutApi, final MtopResultListener<LogoutMo> listener);
}
