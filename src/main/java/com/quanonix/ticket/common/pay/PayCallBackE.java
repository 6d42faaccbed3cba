package com.quanonix.ticket.common.pay;

/**
 * Result of a payment step that reports its own failure codes.
 */
public interface PayCallBackE {
    void onPrepare();

    void onSuccess();

    void onFail(int resultCode, int errorCode, String errorMessage);
}
