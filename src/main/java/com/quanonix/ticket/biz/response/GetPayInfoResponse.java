/*
 * Response envelope whose bizValue PayInfoMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.PayInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetPayInfoResponse extends BaseResponseEx<PayInfoMo> {
}
