/*
 * Response envelope whose bizValue SeatMapMo is passed on to the presenter's listener.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.SeatMapMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class SeatMapResponse extends BaseResponseEx<SeatMapMo> {
}
