/*
 * Converts a film's per-date cinema lists into three parallel lists of date tags, dates and cinema
 * lists for display, with one index per usable date.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaListByFilmIdVo extends BaseVo<List<DateCinemasMo>> implements Serializable {

    public List<String> dateTagList;
    public List<String> dateList;
    public List<List<CinemaVo>> cinemaVoLists;

    public CinemaListByFilmIdVo(List<DateCinemasMo> cinemaListMo) {
        super(cinemaListMo);
        //将影院的mo数据转换为vo
        classifyCinemaMo();
    }

    /**
     * All three lists stay null when the input is empty. A date is dropped when its converted
     * DateCinemasVo, its date or its tags are empty. All three lists are appended together, so a
     * dropped date leaves no gap in any of them and index i always refers to one date.
     */
    public void classifyCinemaMo() {

        if (AndroidUtil.getInstance().isEmpty(mo)) return;
        dateTagList = new ArrayList<>();
        dateList= new ArrayList<>();
        cinemaVoLists = new ArrayList<>();

        for (DateCinemasMo dateCinemasMo : mo) {
            //===============跳过空对象===================
            DateCinemasVo dateCinemasVo = new DateCinemasVo(dateCinemasMo);
            if (AndroidUtil.getInstance().isEmpty(dateCinemasVo) || AndroidUtil.getInstance().isEmpty(dateCinemasVo.getDate()) || AndroidUtil.getInstance().isEmpty(dateCinemasVo.getDateTags()))
                continue;

            dateTagList.add(dateCinemasVo.getDateTags());
            dateList.add(dateCinemasVo.getDate());
            cinemaVoLists.add(dateCinemasVo.getCinemaVoList());
        }
    }

}
