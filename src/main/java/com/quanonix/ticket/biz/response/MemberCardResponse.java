/*
 * Response envelope whose bizValue, a single MemberCardMo, reaches the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.MemberCardMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class MemberCardResponse extends BaseResponseEx<MemberCardMo> {
}
