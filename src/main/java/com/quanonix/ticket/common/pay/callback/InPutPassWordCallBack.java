package com.quanonix.ticket.common.pay.callback;

/**
 * The member card password dialog.
 */
public interface InPutPassWordCallBack {
    void intputPass(String password);

    void rememberPass(boolean rememberPass);

    void cancel();
}
