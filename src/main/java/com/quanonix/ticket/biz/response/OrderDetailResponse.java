/*
 * Response envelope whose bizValue OrderMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class OrderDetailResponse extends BaseResponseEx<OrderMo> {
}
