/*
 * Response envelope whose bizValue GiftOrdersMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GiftOrdersMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GiftOrdersResponse extends BaseResponseEx<GiftOrdersMo> {
}
