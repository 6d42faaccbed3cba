/*
 * Response envelope whose bizValue GiftOrderMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GiftOrderDetailResponse extends BaseResponseEx<GiftOrderMo> {
}
