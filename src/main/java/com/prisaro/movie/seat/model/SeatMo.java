/*
 * Describes one seat of the server's seat map: its ids and names, its place by row and column or
 * by pixel coordinates, and the flag and status codes that isGold and isLover read.
 */
package com.prisaro.movie.seat.model;

import java.io.Serializable;

/**
 * 服务端返回的单个座位
 */
public class SeatMo implements Serializable {
    /**
     * 情侣座左边
     */
    public static final int FLAG_LOVER_LEFT = 1;
    /**
     * 情侣座右边
     */
    public static final int FLAG_LOVER_RIGHT = 2;
    /**
     * 金座（会员等级限制）
     */
    public static final int FLAG_GOLD = 3;

    public String seatId;
    /**
     * 座位名，如“5排8座”
     */
    public String name;
    public String rowName;
    public String areaId;

    public int row;
    public int column;
    /**
     * 购买该座位所需的会员等级
     */
    public int levelNumber;

    /**
     * 0普通座，1情侣座左边，2情侣座右边，3金座
     */
    public int flag;
    /**
     * -1/0不可售，1可售，2已选，3限制购买
     */
    public int status;

    /**
     * 无序座位图中的坐标
     */
    public int leftPx;
    public int topPx;

    public boolean isGold() {
        return flag == FLAG_GOLD;
    }

    public boolean isLover() {
        // Both halves of a lover seat count, so flag 1 or 2 gives true, while 0 and 3 give false.
        return flag == FLAG_LOVER_LEFT || flag == FLAG_LOVER_RIGHT;
    }
}
