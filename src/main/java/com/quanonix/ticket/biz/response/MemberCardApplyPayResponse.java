/*
 * Response envelope whose bizValue MemberCardApplyPayMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardApplyPayMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardApplyPayResponse extends BaseResponseEx<MemberCardApplyPayMo> {
}
