/*
 * Wraps a SeatMo with the state needed to draw one cell of a seat map: a picture index, a
 * selection status, a seat flag, pixel offsets and row and column indices. Paired ("lover") seats
 * point at a partner wrapper so that a status change on one is copied to the other, and compareTo
 * orders wrappers by row and then by column.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * 为了座位图绘制方便，标记图片
 */
public class FlagSeatMo implements Comparable<FlagSeatMo>, Serializable{
    /**
     * Partner cell of a lover seat; setStatus copies status into it only while this seat reports
     * isLover().
     */
    private FlagSeatMo loverFlagSeatMo;

    public SeatMo seatMo;


    /**
     * 绘图的pic,
     */
    public int pic = -1;
    /**
     * 选中状态
     */
    public int status = -2;
    /**
     * 类型：空，颜色类型
     */
    public int seatFlag = -1;

    public int top, left, thumbTop, thumbLeft;
    /**
     * 用来标识这个seat是第几排，第几个，id
     */
    public String areaId;

    public int rowIndex;
    public int colIndex;

    public String rowName;


    /**
     * Status -1 and 0 both give seatFlag 0, while 2 and 3 keep their own value; any other status
     * leaves seatFlag at -1. rowName is copied only when seatMo is non-null.
     */
    public FlagSeatMo(int status, SeatMo seatMo) {
        this.seatMo = seatMo;
        this.status = status;
        switch (status) {
            case -1:
            case 0:
                seatFlag = 0;
                break;
            case 2:
                seatFlag = 2;
                break;
            case 3:
                seatFlag = 3;
                break;
        }
        if (seatMo != null) {
            this.rowName = seatMo.rowName;
        }
    }

    public FlagSeatMo(int seatFlag, SeatMo seatMo, int rowIndex, int colIndex) {
        this.seatMo = seatMo;
        this.seatFlag = seatFlag;
        this.rowIndex = rowIndex;
        this.colIndex = colIndex;
    }

    public FlagSeatMo(SeatMo seatMo) {
        this.seatMo = seatMo;
    }


    public boolean isLover() {
        if (seatMo == null) {
            return false;
        } else {
            return seatMo.isLover();
        }
    }

    public boolean isGold() {
        if (seatMo == null) {
            return false;
        } else {
            return seatMo.isGold();
        }
    }

    /**
     * The argument must be non-null, because its status is overwritten right away with this seat's
     * status.
     */
    public void setLoverFlagSeatMo(FlagSeatMo flagSeatMo) {
        this.loverFlagSeatMo = flagSeatMo;
        loverFlagSeatMo.status = this.status;
    }

    public FlagSeatMo getLoverFlagSeatMo() {
        return this.loverFlagSeatMo;
    }

    public int getSeatMoNum() {
        if (isLover()) {
            return 2;
        }

        return 1;
    }

    public int getStatus() {
        return status;
    }

    /**
     * The value is copied to the partner only when this seat is a lover seat and a partner has
     * been set.
     */
    public void setStatus(int status) {
        this.status = status;
        if (this.isLover() && loverFlagSeatMo != null) {
            loverFlagSeatMo.status = status;
        }
    }

    /**
     * Sorts by rowIndex first, then by colIndex. For example, (1,5) sorts before (2,0), and (2,3)
     * sorts before (2,4). The result is 0 only when both indices match.
     */
    @Override
    public int compareTo(FlagSeatMo another) {
        if (this.rowIndex < another.rowIndex) {
            return -1;
        } else if (this.rowIndex == another.rowIndex) {
            if (this.colIndex < another.colIndex) {
                return -1;
            } else {
                if (this.colIndex == another.colIndex) {
                    return 0;
                } else {
                    return 1;
                }
            }

        } else {
            return 1;
        }
    }

}
