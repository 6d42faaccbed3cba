package com.quanonix.ticket.app.presenter.util;

import com.prisaro.movie.seat.model.FlagSeatMap;
import com.prisaro.movie.seat.model.FlagSeatMo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Helpers for the selected seats of the seat map. A couple seat counts as its own entry; its
 * partner seat is added to the ids and names too.
 */
public class SeatUtil {

    /**
     * Separator of the seat ids sent to the server ("id1|id2").
     */
    public static final String ID_SEPARATOR = "|";
    /**
     * Separator of the seat names shown to the user ("5排6座 5排7座").
     */
    public static final String NAME_SEPARATOR = " ";

    /**
     * Status of a seat the user picked in the map, and of a seat that can be picked.
     */
    private static final int STATUS_SELECTED = 2;
    private static final int STATUS_SALABLE = 1;

    private static final SeatUtil INSTANCE = new SeatUtil();

    private SeatUtil() {
    }

    public static SeatUtil getInstance() {
        return INSTANCE;
    }

    /**
     * The seat ids joined with "|", in row and column order. "" for no seats.
     */
    public String fomatLockSeatsIDToString(List<FlagSeatMo> seats) {
        StringBuilder sb = new StringBuilder();
        for (FlagSeatMo seat : expand(seats)) {
            if (seat.seatMo == null || seat.seatMo.seatId == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(ID_SEPARATOR);
            }
            sb.append(seat.seatMo.seatId);
        }
        return sb.toString();
    }

    /**
     * The seat names ("5排6座") joined with a space, in row and column order. "" for no seats.
     */
    public String fomatLockSeatsToString(List<FlagSeatMo> seats) {
        StringBuilder sb = new StringBuilder();
        for (FlagSeatMo seat : expand(seats)) {
            if (seat.seatMo == null || seat.seatMo.name == null) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(NAME_SEPARATOR);
            }
            sb.append(seat.seatMo.name);
        }
        return sb.toString();
    }

    /**
     * Puts every picked seat of the section back to salable (the user switched section).
     */
    public void clearSelectSeat(FlagSeatMap flagSeatMap) {
        if (flagSeatMap == null || flagSeatMap.oneSeats == null) {
            return;
        }
        for (FlagSeatMo seat : flagSeatMap.oneSeats) {
            if (seat != null && seat.getStatus() == STATUS_SELECTED) {
                seat.setStatus(STATUS_SALABLE);
            }
        }
    }

    /**
     * The seats plus the partners of couple seats, without repeats, sorted by row and column.
     */
    private static List<FlagSeatMo> expand(List<FlagSeatMo> seats) {
        List<FlagSeatMo> all = new ArrayList<FlagSeatMo>();
        if (seats == null) {
            return all;
        }
        for (FlagSeatMo seat : seats) {
            if (seat == null) {
                continue;
            }
            if (!all.contains(seat)) {
                all.add(seat);
            }
            FlagSeatMo lover = seat.isLover() ? seat.getLoverFlagSeatMo() : null;
            if (lover != null && !all.contains(lover)) {
                all.add(lover);
            }
        }
        Collections.sort(all);
        return all;
    }
}
