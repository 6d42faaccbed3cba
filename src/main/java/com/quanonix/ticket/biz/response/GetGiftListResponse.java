/*
 * Response type whose data part is a GiftListMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetGiftListResponse extends BaseResponseEx<GiftListMo> {
}
