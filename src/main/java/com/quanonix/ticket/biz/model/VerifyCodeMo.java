/*
 * Serializable holder of two resend timeout values, both kept as Strings rather than numbers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class VerifyCodeMo implements Serializable {

    public String smsCodeResendTimeoutMesc;
    public String smsCodeResendTimeoutSeconds;
}
