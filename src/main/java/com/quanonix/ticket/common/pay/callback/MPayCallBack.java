package com.quanonix.ticket.common.pay.callback;

import com.quanonix.ticket.common.pay.model.MemberCardPayRequest;

/**
 * Progress of one payment through a pay tool.
 */
public interface MPayCallBack {
    void onPrepare();

    void onPaySuccess();

    /**
     * The payment was handed over and its result is not known yet.
     */
    void onProcessing();

    void onPayFail(int errorCode, String msg);

    /**
     * The request a member card payment fills in and sends.
     */
    MemberCardPayRequest getMemberCardPayRequest();
}
