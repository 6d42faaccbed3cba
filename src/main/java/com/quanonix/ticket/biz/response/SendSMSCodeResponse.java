/*
 * Response envelope whose bizValue VerifyCodeMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.VerifyCodeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SendSMSCodeResponse extends BaseResponseEx<VerifyCodeMo> {
}
