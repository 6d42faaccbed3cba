package com.quanonix.ticket.common.login.listener;

/**
 * Outcome of a login started through LoginHelper.login(showUI, listener).
 */
public interface LoginResultListener {
    void onLoginSuccess();

    void onLoginFail();

    void onLoginCancel();
}
