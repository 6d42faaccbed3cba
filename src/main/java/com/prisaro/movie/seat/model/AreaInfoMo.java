package com.prisaro.movie.seat.model;

/**
 * 座位区域：价格与座位图片颜色
 */
public class AreaInfoMo {
    public String areaId;
    /**
     * 区域价格（分）
     */
    public int areaPrice;
    /**
     * 座位图片颜色编号，对应 seat_salable_N / seat_selected_N 等图片
     */
    public String areaColorId;
}
