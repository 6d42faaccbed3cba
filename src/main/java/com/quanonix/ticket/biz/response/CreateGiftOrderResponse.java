/*
 * Response type whose data part is a GiftOrderStatusMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrderStatusMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateGiftOrderResponse extends BaseResponseEx<GiftOrderStatusMo> {
}
