/*
 * Response envelope whose bizValue OrderListMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class PaidOrdersResponse extends BaseResponseEx<OrderListMo> {
}
