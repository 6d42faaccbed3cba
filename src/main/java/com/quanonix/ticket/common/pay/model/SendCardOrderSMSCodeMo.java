package com.quanonix.ticket.common.pay.model;

public class SendCardOrderSMSCodeMo {

    /**
     * Seconds before another code may be asked for.
     */
    public int smsCodeResendTimeoutSeconds;
}
