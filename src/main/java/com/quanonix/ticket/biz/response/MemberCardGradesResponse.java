/*
 * Response envelope whose bizValue, a list of MemberCardGradeMo, reaches the presenter's listener
 * on success.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardGradeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class MemberCardGradesResponse extends BaseResponseEx<List<MemberCardGradeMo>> {
}
