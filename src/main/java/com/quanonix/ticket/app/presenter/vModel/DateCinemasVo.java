/*
 * Wraps one date's cinema list: on construction it turns each non-empty cinema record into a
 * CinemaVo stamped with this date and has it group its own schedules. The list stays null when the
 * record or its cinema list is empty, and each call to classifyDateCinema builds a new list from
 * the record.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.DateCinemasMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class DateCinemasVo  extends BaseVo<DateCinemasMo> implements Serializable {

    private List<CinemaVo> cinemaVoList;

    public DateCinemasVo(DateCinemasMo dateCinemasMo) {
        super(dateCinemasMo);
        classifyDateCinema();
    }

    public void classifyDateCinema(){

        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.cinemas)){

            cinemaVoList = new ArrayList<CinemaVo>();

            for (CinemaMo cinemaMo : mo.cinemas) {
                if (!AndroidUtil.getInstance().isEmpty(cinemaMo)){
                    CinemaVo cinemaVo = new CinemaVo(cinemaMo);
                    cinemaVo.date = getDate();
                    cinemaVo.classifyCinemaSchedule();
                    cinemaVoList.add(cinemaVo);
                }
            }
        }

    }

    public String getDateTags(){
        return mo.dateTag;
    }

    public String getDate(){
        return mo.date;
    }

    public List<CinemaVo> getCinemaVoList(){
        return cinemaVoList;
    }
}
