/*
 * Plain data holder for one section's seat map as laid out for drawing. It holds the seat lists,
 * area prices and colours, pixel sizes and bounds, best-view rectangles, selection limits and time
 * values, which other code fills and reads.
 */
package com.prisaro.movie.seat.model;

import android.graphics.RectF;

import java.util.ArrayList;
import java.util.List;

/**
 * 格式化后用于绘制的一个区的座位图
 */
public class FlagSeatMap {

    /**
     * 所有座位（情侣座只放先出现的一边，另一边挂在它上面）
     */
    public List<FlagSeatMo> oneSeats;
    /**
     * 每排的第一个座位，用来画排号
     */
    public List<FlagSeatMo> rowNumList;
    /**
     * 按行列整理后的座位，空位用没有SeatMo的FlagSeatMo占位
     */
    public List<List<FlagSeatMo>> flagSeatMos = new ArrayList<>();

    /**
     * The price and colour-image number of each area, as AreaInfoMo describes them.
     */
    public List<AreaInfoMo> areaInfos = new ArrayList<>();

    /**
     * 最多可选座位数
     */
    public int maxSelectNum;

    /**
     * 座位块宽度（dp）
     */
    public int seatWidth = 40;
    public float seatSizeScaleRatio = 1.2f;
    public float thumbnailRatio = 0.15f;

    public int minLeftPx;
    public int maxLeftPx;
    public int minTopPx;
    public int maxTopPx;

    /**
     * 座位图的像素宽高
     */
    public int mSeatsWidth;
    public int mSeatsHeight;

    /**
     * 最佳观影区
     */
    public boolean isDrawBestArea = true;
    public RectF bestArea;
    public RectF thumbBestArea;

    /**
     * 限制购买取消的时间，-1表示不取消
     */
    public long cancelRestriction = -1;
    /**
     * 服务器时间与本地时间的差
     */
    public long timeOffset;

    public String sectionName;
    public String showGoldSeatFlag;
}
