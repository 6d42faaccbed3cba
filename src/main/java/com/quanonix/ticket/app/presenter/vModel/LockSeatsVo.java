/*
 * Wraps a seat-lock result together with data computed on the client. The constructor turns the
 * lock's expireIn into an absolute end time with DateUtil, counts the chosen seats, and asks
 * SeatUtil to format their ids and names as strings. getEndTime converts the stored end time back
 * into seconds remaining.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.prisaro.movie.seat.model.FlagSeatMo;
import com.quanonix.ticket.app.presenter.util.SeatUtil;
import com.quanonix.ticket.biz.model.LockSeatsMo;
import com.quanonix.ticket.common.util.DateUtil;

import java.io.Serializable;
import java.util.List;

/**
 * 锁座Vo
 */
public class LockSeatsVo implements Serializable {
    private LockSeatsMo lockSeatsMo;

    /**
     * Both end time and seat count stay -1 when the constructor gets a null lock result.
     */
    public long endTimeStamp = -1;
    private int seatCount = -1;
    public String selectedSeatIds;
    public String selectedSeatNames;

    public LockSeatsVo(LockSeatsMo lockSeatsMo, List<FlagSeatMo> selectedSeats) {
        this.lockSeatsMo = lockSeatsMo;
        if (lockSeatsMo != null) {
            //客户端计算倒计时
            endTimeStamp = DateUtil.getEndTime(lockSeatsMo.expireIn);
            //本地计算座位数
            seatCount = selectedSeats.size();
        }
        // The seat strings are built from selectedSeats even when lockSeatsMo is null, so
        // selectedSeats must not be null.
        selectedSeatIds = SeatUtil.getInstance().fomatLockSeatsIDToString(selectedSeats);
        selectedSeatNames = SeatUtil.getInstance().fomatLockSeatsToString(selectedSeats);
    }

    public String getLockOrderId() {
        // Requires the constructor to have received a non-null lock result.
        return lockSeatsMo.lockOrderId;
    }

    /**
     * 返回倒计时剩余时间
     */
    public long getEndTime() {
        // Recomputed against the current time on every call, so the value shrinks as the lock
        // nears expiry.
        return DateUtil.getBetweenSecond(endTimeStamp);
    }


    public String getSelectedSeatIds() {
        return selectedSeatIds;
    }

    public int getSeatCount() {
        return seatCount;
    }

}
