/*
 * Wraps one cinema record for list and detail screens. It exposes the record's fields, derives a
 * short name and a hall-tag list, and answers card, identity and film-version checks from flag
 * strings. classifyCinemaSchedule builds a preview of at most five schedules, and an observable
 * field carries special-offer data so bound views can follow updates.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.ObservableField;
import android.text.TextUtils;

import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

public class CinemaVo extends BaseVo<CinemaMo> implements Serializable {

    /**
     * Copied into each ScheduleVo by classifyCinemaSchedule, so it must be set before that call.
     */
    public String date;
    private List<ScheduleVo> scheduleVoList;

    public boolean showDistrict = false;

    List<String> tags;

    private ObservableField<CinemaSpecialOfferListVo> cinemaSpecialOfferListVo=new ObservableField<>();
    public CinemaVo(CinemaMo mo) {
        super(mo);
    }

    /**
     * Recreates the field only when it is null; an existing field keeps its value.
     */
    public void initCinemaSpecialOfferList() {
        if( null==cinemaSpecialOfferListVo)
        {
            cinemaSpecialOfferListVo=new ObservableField<>();
        }
    }
    /**
     * Does nothing until classifyCinemaSchedule has built the list.
     */
    public void clearSpannableString(){
        if(scheduleVoList != null) {
            for (ScheduleVo vo : scheduleVoList) {
                vo.clearSpannableString();
            }
        }
    }


    /**
     * Keeps at most five entries, and empty schedules are skipped without counting. With seven
     * schedules, the first five are added and the sixth sets hasmore. The fifth is then removed
     * and a placeholder with a null record, marked as more, is appended, giving four real
     * schedules plus one more entry. With exactly five schedules, nothing is replaced.
     */
    public void classifyCinemaSchedule() {
        if(AndroidUtil.getInstance().isEmpty(mo) || AndroidUtil.getInstance().isEmpty(mo.nearestSchedules))
            return;

        scheduleVoList = new ArrayList<>();
        boolean hasmore = false;
        for(ScheduleMo scheduleMo :mo.nearestSchedules){
            if(AndroidUtil.getInstance().isEmpty(scheduleMo)) continue;
            if(scheduleVoList.size() < 5) {
                ScheduleVo schedule = new ScheduleVo(scheduleMo);
                schedule.date = this.date;
                schedule.setMoreSchedule(false);
                scheduleVoList.add(schedule);
            } else {
                hasmore = true;
                break;
            }
        }
        if(hasmore) {
            scheduleVoList.remove(4);
            ScheduleVo schedule = new ScheduleVo(null);
            schedule.date = this.date;
            schedule.setMoreSchedule(true);
            scheduleVoList.add(schedule);
        }
    }

    public List<ScheduleVo> getScheduleVoList() {
        return scheduleVoList;
    }

    //===============影院id===================
    public String getCinemaLinkId() {
        return mo.cinemaLinkId;
    }

    public String getName() {
        return mo.cinemaName;
    }

    public String getLongitude() {
        return mo.longitude;
    }
    public String getLatitude() {
        return mo.latitude;
    }

    public String getAddress() {
        return mo.address;
    }
    public String getDistance() {
        return mo.distance;
    }

    public String getDistrict() {
        return mo.district;
    }

    public String getHallTypeTags() {
        return mo.specialHallTags;
    }

    public String getShortName() {
        return TextUtils.isEmpty(mo.shortName) ?
                        (TextUtils.isEmpty(mo.cinemaName) ? "" : mo.cinemaName.substring(0, mo.cinemaName.length() > 5 ? 5 : mo.cinemaName.length() ))
                        : mo.shortName;
    }

    public List<String> getTypeTagList(){
        // Splits on the literal pipe character, so "IMAX|4D" gives two tags. Returns null while
        // the tag string is empty; once built, the list is reused on later calls.
        if(this.tags==null && !TextUtils.isEmpty(mo.specialHallTags)) {
            this.tags = Arrays.asList(mo.specialHallTags.split("\\|"));
        }
        return this.tags;
    }

    public String getPhone() {
        return mo.phone;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    public long getBeforeSoldTime() {
        return mo.beforeSoldTime;
    }

    public boolean canBindCard() {
        // The card-right checks are substring tests on one string, so "bind", "create" and "login"
        // can all appear in the same value.
        return !AndroidUtil.getInstance().isEmpty(mo.cardRights) && mo.cardRights.contains("bind");
    }

    public boolean canApply() {
        // Needs the app config to allow applying and the cinema to grant "create".
        return TicketConstant.config.memberCardAppliable() && !AndroidUtil.getInstance().isEmpty(mo.cardRights) && mo.cardRights.contains("create");
    }

    public boolean canLoginWithCard() {
        // An empty rights string returns false even when the config opens card login; otherwise
        // either source is enough.
        if(TextUtils.isEmpty(mo.cardRights)){
            return false;
        }
        return mo.cardRights.contains("login") || TicketConstant.config.openMemberCardLogin();
    }
    public boolean needInputMobile(){
        // Each identity field is a separate substring test on identifyAuth.
        return !AndroidUtil.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("mobile");
    }

    public boolean needInputName(){
        return !AndroidUtil.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("name");
    }

    public boolean needIdCard(){
        return !AndroidUtil.getInstance().isEmpty(mo.identifyAuth) && mo.identifyAuth.contains("idCard");
    }

    public boolean isRefundable() {
        return "Y".equals(mo.refundFlag);
    }

    public boolean isGoodable() {
        return "Y".equals(mo.goodsFlag);
    }

    public boolean isCardable() {
        return "Y".equals(mo.cardFlag);
    }

    public String getVersionTag(){
        return mo.filmVersion;
    }

    public boolean is2D(){
        // Version checks are exact, case-sensitive matches against filmVersion.
        return "2D".equals(mo.filmVersion);
    }

    public boolean is2Dimax(){
        return "2dimax".equals(mo.filmVersion);
    }

    public boolean is3D(){
        return "3D".equals(mo.filmVersion);
    }

    public boolean is3Dimax(){
        return "IMAX3D".equals(mo.filmVersion);
    }

    public boolean is4D(){
        return "4D".equals(mo.filmVersion);
    }

    public boolean isDubi(){
        return "dubiting".equals(mo.filmVersion);
    }

    public boolean isJiMu(){
        return "JUMU".equals(mo.filmVersion);
    }

    public boolean isFavorite(){
        return "Y".equals(mo.favoriteFlag);
    }

    public ObservableField<CinemaSpecialOfferListVo>  getCinemaSpecialOfferListVo() {
        return cinemaSpecialOfferListVo;
    }

    public void setCinemaSpecialOfferListVo(CinemaSpecialOfferListVo cinemaSpecialOfferListVo) {
        // Empty values are ignored, so the current offer stays. A real value goes through
        // ObservableField.set, so bound views are notified.
        if(!AndroidUtil.getInstance().isEmpty(cinemaSpecialOfferListVo)) {
            this.cinemaSpecialOfferListVo.set(cinemaSpecialOfferListVo);
        }
    }

    public boolean isCardLoginByVerifyCode(){
        return "1".equals(mo.cardLoginAndBindVerifyType);
    }

    public boolean changeLoadedToFalse=false;

}
