/*
 * Turns a schedule-list model into view objects for display. Construction immediately runs
 * classifyFilm, which wraps each activity and each film model in its own view object and reduces
 * special services to their tag strings. Films receive the list's beforeSoldTime, so every film
 * view judges stop-sale against the same threshold. The getters return those prebuilt lists, and
 * isBindCard reads the card flag straight from the model.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.CinemaFilmMo;
import com.quanonix.ticket.biz.model.CinemaSpecialOfferMo;
import com.quanonix.ticket.biz.model.ScheduleListMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.List;

public class ScheduleListVo extends BaseVo<ScheduleListMo> {
    /**
     * Each of the three lists stays null, not empty, when the model or its matching source list is
     * empty, so callers must check for null.
     */
    private List<ActivitySimpleVo> cinemaActivityVoList;
    private List<CinemaFilmVo> cinemaFilmVoList;
    private ArrayList<String> cinemaSpecialOfferVoList;

    public ScheduleListVo(ScheduleListMo mo) {
        super(mo);
        classifyFilm();
    }

    /**
     * Null entries inside each source list are skipped, so a built list may be shorter than its
     * source. Calling this again replaces a list only when its source is non-empty.
     */
    public void classifyFilm() {
        if (!AndroidUtil.getInstance().isEmpty(mo)) {

            if (!AndroidUtil.getInstance().isEmpty(mo.activities)) {

                cinemaActivityVoList = new ArrayList<>();

                for (ActivitySimpleMo cinemaActivityMo : mo.activities) {

                    if (!AndroidUtil.getInstance().isEmpty(cinemaActivityMo)) {

                        ActivitySimpleVo cinemaActivityVo = new ActivitySimpleVo(cinemaActivityMo);
                        cinemaActivityVoList.add(cinemaActivityVo);

                    }

                }

            }


            if (!AndroidUtil.getInstance().isEmpty(mo.films)) {

                cinemaFilmVoList = new ArrayList<>();

                for (CinemaFilmMo cinemaFilmMo : mo.films) {

                    if (!AndroidUtil.getInstance().isEmpty(cinemaFilmMo)) {

                        // getBeforeSoldTime reads mo, which the outer check has already shown to
                        // be non-null here.
                        CinemaFilmVo cinemaFilmVo = new CinemaFilmVo(cinemaFilmMo, getBeforeSoldTime());
                        cinemaFilmVoList.add(cinemaFilmVo);

                    }

                }

            }

            if (!AndroidUtil.getInstance().isEmpty(mo.specialServices)) {
                cinemaSpecialOfferVoList = new ArrayList<>();
                for(CinemaSpecialOfferMo cinemaSpecialOfferMo : mo.specialServices){
                    if (!AndroidUtil.getInstance().isEmpty(cinemaSpecialOfferMo)){
                        // Only the tag string of each offer is kept, not the offer itself.
                        cinemaSpecialOfferVoList.add(cinemaSpecialOfferMo.tag);
                    }
                }
            }
        }
    }

    public List<ActivitySimpleVo> getCinemaActivityVoList() {
        return cinemaActivityVoList;
    }

    public List<CinemaFilmVo> getCinemaFilmVoList() {
        return cinemaFilmVoList;
    }

    public ArrayList<String> getCinemaSpecialOfferList() {
        return cinemaSpecialOfferVoList;
    }

    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    /**
     * True only when the model exists and accountCardFlag equals Y in either case, so Y or y
     * passes, while null or any other value gives false.
     */
    public boolean isBindCard() {
        return !AndroidUtil.getInstance().isEmpty(mo)
                && "Y".equalsIgnoreCase(mo.accountCardFlag);
    }
}
