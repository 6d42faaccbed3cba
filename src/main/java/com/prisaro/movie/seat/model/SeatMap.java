/*
 * Holds the seat map the server returns: the hall's sections, each with its own seats, bounds and
 * area infos, and also the seats of the section being laid out with row, column and pixel bounds.
 */
package com.prisaro.movie.seat.model;

import java.util.List;

/**
 * 服务端返回的座位图
 */
public class SeatMap {

    public List<Section> sections;

    /**
     * 当前正在格式化的区的座位
     */
    public List<SeatMo> seats;

    public int maxCanBuy;

    /**
     * 1表示有序座位图（按行列排列），否则按坐标排列
     */
    public int regular;

    /**
     * Bounds in rows and columns; the pixel bounds below match the leftPx and topPx coordinates of
     * SeatMo.
     */
    public int minColumn;
    public int maxColumn;
    public int minRow;
    public int maxRow;

    public int minLeftPx;
    public int maxLeftPx;
    public int minTopPx;
    public int maxTopPx;

    /**
     * 影厅的一个区（如楼上、楼下）
     */
    public static class Section {
        public List<SeatMo> seats;
        /**
         * -1表示未给出
         */
        public int minColumn = -1;
        /**
         * Like minColumn, -1 when the server gave no value.
         */
        public int maxColumn = -1;
        public int minRow = -1;
        public int maxRow = -1;
        public int regular;
        public List<AreaInfoMo> areaInfos;
        /**
         * 限制购买取消的时间（毫秒），按long解析
         */
        public String cancelRestriction;
        public String sectionName;
        /**
         * "Y"表示显示金座
         */
        public String showGoldSeatFlag;
    }
}
