/*
 * Lets the caller veto selecting one seat, given a count of selected seats.
 */
package com.prisaro.movie.seat;

import com.prisaro.movie.seat.model.FlagSeatMo;

/**
 * 选座前的检查，返回false时不选中该座位
 */
public interface AddSeatInterceptor {

    boolean canAddSeat(FlagSeatMo seat, int selectedSeatNum);
}
