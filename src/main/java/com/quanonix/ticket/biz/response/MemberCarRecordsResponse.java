/*
 * Response envelope whose bizValue, a list of MemberCardRecordMo, reaches the presenter's listener
 * on success.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardRecordMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class MemberCarRecordsResponse extends BaseResponseEx<List<MemberCardRecordMo>> {
}
