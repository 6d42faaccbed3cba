/*
 * Response type whose data part is a CinemaListMo through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.CinemaListMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;

public class CinemaListResponse extends BaseResponseEx<CinemaListMo> {
}
