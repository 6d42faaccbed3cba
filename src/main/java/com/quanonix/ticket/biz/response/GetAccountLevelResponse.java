/*
 * Response type whose data part is a CardLevelInfoMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CardLevelInfoMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetAccountLevelResponse extends BaseResponseEx<CardLevelInfoMo> {
}
