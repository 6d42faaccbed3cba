/*
 * Response envelope whose bizValue GiftMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GiftDetailResponse extends BaseResponseEx<GiftMo> {
}
