/*
 * Response type whose data part is a CinemaDetailMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaDetailMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CinemaDetailResponse extends BaseResponseEx<CinemaDetailMo> {
}
