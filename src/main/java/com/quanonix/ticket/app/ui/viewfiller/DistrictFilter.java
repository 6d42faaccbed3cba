/*
 * A Filter that keeps cinemas whose district matches the condition. The condition
 * CINEMA_SCREEN_ALL, the default, matches every cinema. The localised "no region" label matches
 * cinemas with an empty district.
 */
package com.quanonix.ticket.app.ui.viewfiller;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * 按区县筛选过滤器
 */
public class DistrictFilter implements Filter<CinemaVo> {
    /**
     * Localised label, read once when the class loads, for cinemas with no district.
     */
    public static final String DISTRICT_NO_PARTITION = TicketBaseApplication.getStr(R.string.no_region);
    private String district = Filter.CINEMA_SCREEN_ALL;

    @Override
    public void setCondition(String condition) {
        district = condition;
    }

    @Override
    public boolean compare(CinemaVo cinemaVo) {
        // The condition must be non-null.
        return district.equals(CINEMA_SCREEN_ALL) || (district.equals(DISTRICT_NO_PARTITION) && StringUtil.isEmpty(cinemaVo.getDistrict()))
                || district.equals(cinemaVo.getDistrict());
    }
}
