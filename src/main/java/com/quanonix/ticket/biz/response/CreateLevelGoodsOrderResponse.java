/*
 * Response type whose data part is a BasePayMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CreateLevelGoodsOrderResponse extends BaseResponseEx<BasePayMo> {
}
