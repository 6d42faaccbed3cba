/*
 * Two callbacks: exactly one is called, telling whether logging out worked.
 */
package com.quanonix.ticket.common.login.listener;

/**
 * Outcome of LoginHelper.logout.
 */
public interface LogoutResultListener {
    void onLogoutSuccess();

    void onLogoutFail();
}
