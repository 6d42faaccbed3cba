/*
 * Wraps a cinema's film data for display, building parallel date-tag and per-date schedule lists
 * from the film's date entries and formatting its rating text once at construction. The other
 * getters read straight from the wrapped film data, and the activity and censor-rating getters add
 * small conversions.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.DateSchedulesMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.FilmClassifyUtil;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class CinemaFilmVo extends BaseVo<CinemaFilmMo> implements Serializable {

    private List<String> dateTagList;
    private List<DateSchedulesVo> dateSchedulesVoList;
    private boolean hasActivity = false;
    private String showRating;
    public CinemaFilmVo(CinemaFilmMo mo, long beforeSoldTime) {
        super(mo);
        //将影院影片的mo数据转换为vo
        classifyCinemaFilm(beforeSoldTime);
        // Formatted once here after the date lists are built, so getShowRating keeps this text
        // even if the rating is read differently later.
        showRating = String.format(TicketBaseApplication.getStr(R.string.grades), getRating());
    }

    /**
     * Leaves both lists null when the film or its dates are empty. Otherwise it walks the dates in
     * order and skips empty entries, so index i of dateTagList and dateSchedulesVoList always
     * describes the same date. Every DateSchedulesVo receives the same beforeSoldTime.
     */
    public void classifyCinemaFilm(long beforeSoldTime) {
        if (AndroidUtil.getInstance().isEmpty(mo) || AndroidUtil.getInstance().isEmpty(mo.dates))
            return;

        dateTagList = new ArrayList<>();
        dateSchedulesVoList = new ArrayList<>();


        //=====================遍历影院中该影片的日期场次list=========================
        for(DateSchedulesMo dateSchedulesMo :mo.dates){
            if(AndroidUtil.getInstance().isEmpty(dateSchedulesMo)) continue;
            dateTagList.add(dateSchedulesMo.dateTag);
            DateSchedulesVo dateSchedulesVo = new DateSchedulesVo(dateSchedulesMo,beforeSoldTime);
            dateSchedulesVoList.add(dateSchedulesVo);
        }


    }

    public String getFilmId() {
        return mo.filmId;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public  String getPoster(){
        return mo.poster;
    }

    public List<String> getDateTagList() {
        return dateTagList;
    }

    public List<DateSchedulesVo> getDateSchedulesVoList() {
        return dateSchedulesVoList;
    }

    public String getRating() {
        return mo.rating;
    }

    public boolean isHasActivity() {
        // The match ignores case, so "Y" and "y" both count. Once set true, the flag stays true on
        // later calls.
        if("Y".equalsIgnoreCase(mo.hasActivity)){
            this.hasActivity=true;
        }

        return hasActivity;
    }

    public String getFilmCensorRating(){
        // Returns null rather than an empty string, so callers can test for a rating with one null
        // check.
        return mo!=null && !StringUtil.isEmpty(mo.filmCensorRating) ? mo.filmCensorRating : null;
    }

    public int getFilmCensorRatingText(){
        return FilmClassifyUtil.getClassifyTextInt(mo.filmCensorRating);
    }

    public int getFilmCensorRatingTextColor(){
        return FilmClassifyUtil.getClassifyTextColorInt(mo.filmCensorRating);
    }

    public String getShowRating() {
        return showRating;
    }
}
