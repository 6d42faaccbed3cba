/*
 * Response envelope whose bizValue SoldSeatThemeMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SoldSeatThemeMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class GetSoldSeatThemeResponse extends BaseResponseEx<SoldSeatThemeMo> {
}
