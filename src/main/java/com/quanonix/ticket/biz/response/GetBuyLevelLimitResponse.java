/*
 * Response type whose data part is a BuyLevelLimitMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.BuyLevelLimitMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetBuyLevelLimitResponse extends BaseResponseEx<BuyLevelLimitMo> {
}
