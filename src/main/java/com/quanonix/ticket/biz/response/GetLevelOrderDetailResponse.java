/*
 * Response type whose data part is one CardLevelOrderDetailMo, typed through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetLevelOrderDetailResponse extends BaseResponseEx<CardLevelOrderDetailMo> {
}
