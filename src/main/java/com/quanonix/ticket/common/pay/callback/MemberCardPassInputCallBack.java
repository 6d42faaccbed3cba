package com.quanonix.ticket.common.pay.callback;

/**
 * The member card payment dialog with SMS code and password.
 */
public interface MemberCardPassInputCallBack {
    void returnInput(String authcode, String pass);

    void cancel();

    void sendSMSCode();
}
