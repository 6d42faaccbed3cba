/*
 * Response type whose data part is a GetCardOrderMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.GetCardOrderMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetCardOrderResponse extends BaseResponseEx<GetCardOrderMo> {
}
