/*
 * Response type whose data part is a List of DateCinemasMo, typed through BaseResponseEx.
 */
package com.quanonix.ticket.biz.response;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.shawshank.BaseResponseEx;
import java.util.List;

public class CinemaListByFilmIdResponse extends BaseResponseEx<List<DateCinemasMo>> {
}
