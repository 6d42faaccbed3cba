/*
 * Response envelope whose bizValue MemberCardRechargeMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRechargeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardRechargeResponse extends BaseResponseEx<MemberCardRechargeMo> {
}
