/*
 * Response envelope whose bizValue, a list of MemberCardMo, reaches the presenter's listener on
 * success.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class MemberCardListResponse extends BaseResponseEx<List<MemberCardMo>> {
}
