/*
 * Response type whose data part is an OrderResultMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.OrderResultMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateTicketOrderResponse extends BaseResponseEx<OrderResultMo> {
}
