/*
 * A Filter that keeps cinemas whose hall-type tags contain the condition, or every cinema when the
 * condition is CINEMA_SCREEN_ALL.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

/**
 * 按厅类型的筛选过滤器
 */
public class HallTypeFilter implements Filter<CinemaVo> {
    /**
     * Null until setCondition runs, and compare needs it set.
     */
    private String hallType;

    @Override
    public void setCondition(String condition) {
        hallType = condition;
    }

    @Override
    public boolean compare(CinemaVo cinemaVo) {
        return hallType.equals(CINEMA_SCREEN_ALL) || cinemaVo.getHallTypeTags().contains(hallType);
    }
}
