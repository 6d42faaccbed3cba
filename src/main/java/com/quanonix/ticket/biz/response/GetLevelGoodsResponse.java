/*
 * Response type whose data part is a CardLevelGoodsMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelGoodsMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetLevelGoodsResponse extends BaseResponseEx<CardLevelGoodsMo> {
}
