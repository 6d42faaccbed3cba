/*
 * Response type whose data part is a MemberCardInfoMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetMemberCardInfoResponse extends BaseResponseEx<MemberCardInfoMo> {
}
