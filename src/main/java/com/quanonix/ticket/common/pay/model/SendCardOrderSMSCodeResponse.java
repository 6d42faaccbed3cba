/*
 * Envelope whose bizValue holds the wait before another member card code may be requested.
 */
package com.quanonix.ticket.common.pay.model;

import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SendCardOrderSMSCodeResponse extends BaseResponseEx<SendCardOrderSMSCodeMo> {
}
