/*
 * Response envelope whose bizValue MemberCardPreFabricatedDetailMo is handed to the presenter's
 * listener when the request succeeds.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardPreFabricatedDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardPreFabricatedDetailResponse extends BaseResponseEx<MemberCardPreFabricatedDetailMo> {
}
