/*
 * Wraps a film record for data-bound list and detail screens, reading most display values straight
 * from the wrapped record and deriving a few from it. Building from a record runs classifyFilm and
 * then updateStatus, which turns show status, film type, list type and the want-to-see flags into
 * the buy button's text, style, background and visibility. Activity view objects and a trimmed
 * actor-poster list are built on first read and then reused. updateFilmDetail, setFilmListType and
 * the want/unwant toggles rerun updateStatus. The toggles then notify the bound views of the
 * changed properties.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.databinding.Bindable;
import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.View;

import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.biz.model.ActivitySimpleMo;
import com.quanonix.ticket.biz.model.FilmCommentMo;
import com.quanonix.ticket.biz.model.FilmSimpleMo;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class FilmSimpleVo extends BaseVo<FilmSimpleMo> implements Serializable{

    /**
     * Built by classifyFilm from entries that have a tag and a description. It stays null when the
     * record has no privilege tags, and updateFilmDetail leaves it unchanged.
     */
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;

    public List<FilmCommentVo> comments = new ArrayList<>();

    /**
     * Filled on first call to getActivities and reused afterwards; the activity tag getters read
     * it directly.
     */
    private List<ActivitySimpleVo> activities;

    String growthValue;

    /**
     * Set only through setComingDateHeader; nothing here derives it from the record.
     */
    boolean comingDateHeader;
    /**
     * Local want-to-see override, so isWantToSee reports true after updateAsWanted even while
     * mo.wantToSee is false.
     */
    private boolean updatedAsWanted;

    private String buyBtnText;
    /**
     * Compared with "filmTypeHot" in updateStatus. Any other value, including null, hides the info
     * area for films that are not coming.
     */
    private String filmListType;
    private int buyBtnBackgroundRes;
    private int buyBtnTextAppearance;
    private int infoVisibility;
    private int buyBtnVisibility;
    /**
     * Cache for getActorPosters, holding a copy of the first ten actor photos.
     */
    private List<String> showActorPoster = new ArrayList<>();

    boolean isLastFilm;

    /**
     * This constructor skips classifyFilm and updateStatus, so the buy-button fields stay 0 or
     * null until setFilmListType, updateFilmDetail or a toggle runs updateStatus.
     */
    public FilmSimpleVo() {
        super(new FilmSimpleMo());
    }

    public FilmSimpleVo(FilmSimpleMo mo) {
        super(mo);
        classifyFilm();
        updateStatus();
    }

    @Bindable
    public int getBuyBtnVisibility() {
        return buyBtnVisibility;
    }

    public void setBuyBtnVisibility(int buyBtnVisibility) {
        this.buyBtnVisibility = buyBtnVisibility;
    }

    /**
     * Copies the detail fields into the existing record instead of replacing it, so anything
     * holding this object sees the new data. The film argument must be non-null, and nothing
     * happens when mo is null.
     */
    public void updateFilmDetail(FilmSimpleMo film){
        if(null != mo) {
            this.mo.filmId = film.filmId;
            this.mo.poster = film.poster;
            this.mo.filmName = film.filmName;
            this.mo.filmEnName = film.filmEnName;
            this.mo.filmTrailer = film.filmTrailer;
            this.mo.filmType = film.filmType;
            this.mo.country = film.country;
            this.mo.duration = film.duration;
            this.mo.lightComment = film.lightComment;
            this.mo.directors = film.directors;
            this.mo.actors = film.actors;
            this.mo.actors = film.actors;
            this.mo.filmVersion = film.filmVersion;
            this.mo.activityTag = film.activityTag;
            this.mo.rating = film.rating;
            this.mo.showDate = film.showDate;
            this.mo.showStatus = film.showStatus;
            this.mo.plot = film.plot;
            this.mo.showCommentBtn = film.showCommentBtn;
            this.mo.stills = film.stills;
            this.mo.mainactorPhotos = film.mainactorPhotos;
            this.mo.comments = film.comments;
            this.mo.commentTotalCount = film.commentTotalCount;
            this.mo.myComment = film.myComment;
            this.mo.purchased = film.purchased;
            this.mo.wantToSee = film.wantToSee;
            this.mo.wantToSeeCount = film.wantToSeeCount;
            // Comments and the buy-button state are rebuilt here. The privilege tag list and the
            // cached activities list keep their earlier values.
            classifyFilmDetailMo();
            updateStatus();
        }
    }

    private void classifyFilmDetailMo(){
        // The comment list is replaced only when the record has comments. An empty or missing list
        // keeps the previous VOs, and null entries are dropped.
        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.comments)) {
            comments = new ArrayList<>();
            for (FilmCommentMo filmCommentMo : mo.comments) {
                if (!AndroidUtil.getInstance().isEmpty(filmCommentMo)) {
                    FilmCommentVo filmCommentVo = new FilmCommentVo(filmCommentMo);
                    comments.add(filmCommentVo);
                }
            }
        }
    }

    /**
     * Both visibilities are reset to VISIBLE first, then chosen by status. A coming film gets the
     * pre-sell style, with pre-sell, wanted or want text. For example, a "SHOWING" film in a
     * "filmTypeHot" list gets the buy-ticket button.
     */
    void updateStatus(){
        buyBtnVisibility = View.VISIBLE;
        infoVisibility = View.VISIBLE;
        if(isComing()){
            buyBtnTextAppearance = R.style.pre_buy_button_text_style;
            buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
            if(isPreSell()) {
                buyBtnText = TicketApplication.getStr(R.string.pre_sell);
            } else {
                if(isWantToSee()) {
                    buyBtnText = TicketApplication.getStr(R.string.wanted_see);
                } else {
                    buyBtnText = TicketApplication.getStr(R.string.want_see);
                }
            }
        } else {
            if("filmTypeHot".equals(this.filmListType)) {
                if(isHot()) {
                    buyBtnTextAppearance = R.style.buy_button_text_style;
                    buyBtnBackgroundRes = R.drawable.skin_btn_default_selector;
                    buyBtnText = TicketApplication.getStr(R.string.buy_ticket);
                } else if(isPreSell()) {
                    buyBtnTextAppearance = R.style.pre_buy_button_text_style;
                    buyBtnBackgroundRes = R.drawable.bg_pre_buy_selector;
                    buyBtnText = TicketApplication.getStr(R.string.pre_sell);
                } else {
                    // A non-coming film in the hot list that is neither showing nor on pre-sale
                    // has its button hidden, and its text and style fields keep their earlier
                    // values.
                    buyBtnVisibility = View.GONE;
                }
            } else {
                // Outside the hot list, a non-coming film hides the info area, and the button
                // fields are not recomputed.
                infoVisibility = View.GONE;
            }
        }
    }

    public void classifyFilm() {
        // The list is rebuilt from scratch each call, skipping null tags and tags with an empty
        // tag or description.
        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.privilegeTags)) {
            privilegeTagSimpleVoList = new ArrayList<>();
            for (PrivilegeTagSimpleMo privilegeTagSimpleMo : mo.privilegeTags) {
                if (AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo))
                    continue;
                if (AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo.tag))
                    continue;
                if (AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo.description))
                    continue;
                PrivilegeTagSimpleVo privilegeTagSimpleVo = new PrivilegeTagSimpleVo(privilegeTagSimpleMo);
                privilegeTagSimpleVoList.add(privilegeTagSimpleVo);
            }
        }
    }


    public String getFilmId() {
        return mo.filmId;
    }

    public void setFilmId(String filmId) {
        this.mo.filmId = filmId;
    }

    public String getFilmListType() {
        return filmListType;
    }

    public void setFilmListType(String filmListType) {
        this.filmListType = filmListType;
        updateStatus();
    }

    public String getPoster() {
        return mo.poster;
    }

    public String getExtPoster() {
        // Falls back to the regular poster when no extended poster is set.
        return AndroidUtil.getInstance().isEmpty(mo.extPoster) ? mo.poster : mo.extPoster;
    }

    public String getFilmName() {
        return mo.filmName;
    }

    public String getComment() {
        return mo.lightComment;
    }

    public String getDirector() {
        return mo.directors;
    }

    public String getActors() {
        return mo.actors;
    }

    public String getVersionTag() {
        return mo.filmVersion;
    }

    public boolean showVersionTag(){
        return TicketConstant.config.showFilmVersionTag();
    }

    public String getActivityTags() {
        return mo.activityTag;
    }

    /**
     * 电影评分
     */
    public String getRating() {
        return mo.rating;
    }

    public long getShowDate() {
        return mo.showDate;
    }

    public String getFormatedShowDate() {
        // Only coming films with a non-negative timestamp get a date. The long is turned into a
        // string and formatted as yyyy-MM-dd inside the coming-show-time text, and every other
        // case returns "".
        return isComing() && mo.showDate >= 0 ? TicketApplication.getStr(R.string.coming_show_time, DateUtil.timestampStr2string(mo.showDate + "", "yyyy-MM-dd")) : "";
    }

    public int getActivityCount() {
        return AndroidUtil.getInstance().isEmpty(getActivities()) ? 0 : getActivities().size();
    }

    public void setComingDateHeader(boolean comingDateHeader) {
        this.comingDateHeader = comingDateHeader;
    }

    /**
     * 是否显示上映日期头
     */
    public boolean isComingDateHeader() {
        return comingDateHeader;
    }

    /**
     * 是否是即将上映的电影
     */
    public boolean isComing() {
        // A film counts as coming when its show status is any of the three SOON_SHOW values, or
        // its film type is "filmTypeComing", even if the status says otherwise.
        return ("SOON_SHOW_TICKET".equals(mo.showStatus) || "SOON_SHOW_NONE_TICKET".equals(mo.showStatus) || "SOON_SHOW_NO_TICKET".equals(mo.showStatus)|| "filmTypeComing".equals(mo.filmType));
    }

    /**
     * 是否可以预售购票
     */
    public boolean isPreSell() {
        return "SOON_SHOW_TICKET".equals(mo.showStatus);
    }

    public boolean isHot() {
        return "SHOWING".equals(mo.showStatus);
    }

    public String getFilmEnName() {
        return mo.filmEnName;
    }

    public String getFilmType() {
        return mo.filmType;
    }

    public String getCountry() {
        return mo.country;
    }

    public String getDuration() {
        return mo.duration;
    }

    public String getMaxVersion() {
        return mo.maxVersion;
    }

    public String getFilmCensorRating() {
        return mo.filmCensorRating;
    }

    public boolean is2D() {
        return "2D".equals(mo.filmVersion);
    }

    public boolean is2Dimax() {
        return "2dimax".equals(mo.filmVersion);
    }

    public boolean is3D() {
        return "3D".equals(mo.filmVersion);
    }

    public boolean is3Dimax() {
        return "IMAX3D".equals(mo.filmVersion);
    }

    public boolean is4D() {
        return "4D".equals(mo.filmVersion);
    }

    public boolean isDubi() {
        return "dubiting".equals(mo.filmVersion);
    }

    public boolean isJiMu() {
        return "JUMU".equals(mo.filmVersion);
    }

    /**
     * 电影活动, 没有活动时为 null
     */
    public List<ActivitySimpleVo> getActivities() {
        List<ActivitySimpleVo> actVoList = null;
        // Returns null, not an empty list, when the record has no activities.
        if (mo.activities != null && mo.activities.size() != 0) {
            // Built once; later changes to mo.activities are not reflected while the cache exists.
            if (null == activities) {
                activities = new ArrayList<>(mo.activities.size());
                for (ActivitySimpleMo actMo : mo.activities) {
                    activities.add(new ActivitySimpleVo(actMo));
                }
            }
            actVoList = activities;
        }

        return actVoList;
    }

    /**
     * 电影列表的最后一行
     */
    public String getLastLine(){
        return getActors();
    }

    /**
     * 电影列表的中间行, 如果是即将上映显示导演, 否则显示电影评论
     */
    public String getMiddleLine(){
        return isComing() ? getDirector() : getComment();
    }

    public boolean isDateTitleShow() {
        return false;
    }

    /**
     * 上映日期, 非即将上映的电影为 null
     */
    public String getComingDate() {

        return isComing() ? DateUtil.getDateWeek(getShowDate()) : null;
    }

    /**
     * 想看人数 or 评分
     *
     * @return 热映或预售且有评分时显示评分, 否则显示想看人数
     */

    @Bindable
    public Spanned getRatingOrLikeNumber() {
        String numTxt = "" + mo.wantToSeeCount;
        String endTxt = TicketApplication.getStr(R.string.person_wanted_see);
        // The rating replaces the want count only for showing or pre-sale films with a non-empty
        // rating. Otherwise a count such as 120 is shown with the want-to-see suffix.
        if ((isHot() || isPreSell()) && !AndroidUtil.getInstance().isEmpty(mo.rating)) {
            numTxt = mo.rating;
            endTxt = TicketApplication.getStr(R.string.film_point);
        }

        TicketBaseApplication instance = TicketBaseApplication.getInstance();
        SpannableString spannableString = null;
        AbsoluteSizeSpan spanSize = new AbsoluteSizeSpan((int) TicketApplication.getRes().getDimension(R.dimen.want_see_label_big));
        AbsoluteSizeSpan spanLittleSize = new AbsoluteSizeSpan((int) TicketApplication.getRes().getDimension(R.dimen.want_see_label_small));
        ForegroundColorSpan spanColor = new ForegroundColorSpan(instance.getResources().getColor(R.color.t2));
        spannableString = new SpannableString(numTxt + endTxt);
        StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
        // With numTxt "8.5", the large bold span covers 0–3 and the small span covers the suffix
        // from 3 to the end. The colour span covers the whole text.
        spannableString.setSpan(spanSize, 0, numTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanLittleSize, numTxt.length(), numTxt.length() + endTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(spanColor, 0, numTxt.length() + endTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannableString.setSpan(styleSpan, 0, numTxt.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    public int getInfoVisibility() {
        return infoVisibility;
    }

    public int getBuyBtnTextAppearance() {
        return buyBtnTextAppearance;
    }

    public int getBuyBtnBackgroundRes() {
        return buyBtnBackgroundRes;
    }

    @Bindable
    public String getBuyBtnText() {
        return buyBtnText;
    }

    /**
     * Called for its side effect: it makes sure the activities cache is filled before the tag
     * checks read the field directly.
     */
    void checkAct(){
        getActivities();
    }
    public boolean isTag1Show(){
        if(isComing()){
            return false;
        }

        checkAct();

        // True only for non-coming films with at least one activity; isTag2Show needs two.
        return !(null == activities || activities.size() < 1);
    }

    public boolean isTag2Show(){
        if(isComing()){
            return false;
        }

        checkAct();

        return  !(null == activities || activities.size() < 2);
    }

    public String getAct1Mark1(){
        // Index 0 exists here because isTag1Show has confirmed at least one cached activity. The
        // second-activity getters rely on isTag2Show in the same way.
        return isTag1Show() ? activities.get(0).getShortActivityTag() : null;
    }

    public String getAct1Mark2(){
        return isTag1Show() ? activities.get(0).getTag() : null ;
    }

    public String getAct1Name(){
        return isTag1Show() ? activities.get(0).getActivityName() : null;
    }

    public String getAct2Mark1(){
        return isTag2Show() ? activities.get(1).getShortActivityTag() : null;
    }

    public String getAct2Mark2(){
        return isTag2Show() ? activities.get(1).getTag() : null;
    }

    public String getAct2Name(){
        return isTag2Show() ? activities.get(1).getActivityName() : null;
    }

    public boolean isPurchased() {
        return mo.purchased;
    }

    @Bindable
    public boolean isWantToSee() {
        // True if either the server flag or the local override is set.
        return mo.wantToSee || updatedAsWanted;
    }

    public void updateAsWanted() {
        // The count shown by getRatingOrLikeNumber goes up by one. updateStatus then switches a
        // coming, non-pre-sale film's button text to the wanted text.
        updatedAsWanted = true;
        mo.wantToSeeCount += 1;
        updateStatus();
        // generated data binding property ids
        notifyPropertyChanged(BR.ratingOrLikeNumber);
        notifyPropertyChanged(BR.buyBtnText);
        notifyPropertyChanged(BR.buyBtnVisibility);
    }

    public void updateAsUnwanted() {
        // Only the local override is cleared, so isWantToSee still follows mo.wantToSee. The count
        // goes down by one without a lower bound.
        updatedAsWanted = false;
        mo.wantToSeeCount -= 1;
        updateStatus();
        // generated data binding property ids
        notifyPropertyChanged(BR.ratingOrLikeNumber);
        notifyPropertyChanged(BR.buyBtnText);
        notifyPropertyChanged(BR.buyBtnVisibility);
    }

    public long getWantToSeeCount() {
        return mo.wantToSeeCount;
    }

    public String getShowTime(){
        return mo.showTime;
    }

    public String getFormatedShowTime(){
        return TicketBaseApplication.getStr(R.string.film_watched_time, DateUtil.getWebFormatStr(mo.showTime));
    }

    public void setGrowthValue(String growthValue) {
        this.growthValue = growthValue;
    }

    public String getGrowthValue() {
        return growthValue;
    }

    public String getGrowthValueLabel() {
        // Unsigned values get a plus sign: "5" gives "+5" plus the growth-value label, while "-3"
        // and "+2" are kept as given. Null gives "".
        return growthValue == null ? "" : (!growthValue.contains("+") && !growthValue.contains("-") ? "+" + growthValue : growthValue) + TicketApplication.getStr(R.string.mine_growth_value);
    }

    public FilmCommentVo getMyComment(){
        // Creates a new VO on every call, so callers do not share one instance.
        return (null == mo || null == mo.myComment)? null : new FilmCommentVo(mo.myComment);
    }

    public String getPlot() {
        return mo.plot;
    }

    public String getTrailer() {
        return mo.filmTrailer;
    }

    public int getCommentTotalCount() {
        return mo.commentTotalCount;
    }

    public boolean isShowCommentBtn() {
        // Only the exact string "Y" shows the comment button.
        return  "Y".equals(mo.showCommentBtn);
    }

    public List<String> getAllStills() {
        return mo.stills;
    }

    public List<String> getAllActorPosters(){
        return mo.mainactorPhotos;
    }

    public List<String> getStills() {
        // Trims to the first ten stills. For 15 stills this returns a subList view backed by the
        // record's list; ten or fewer return the list itself.
        return (!AndroidUtil.getInstance().isEmpty(mo.stills) && mo.stills.size() > 10)? mo.stills.subList(0,10) : mo.stills;
    }

    public void setWantToSee(boolean wantToSee) {
        mo.wantToSee = wantToSee;
    }

    /**
     * Increments the count only, with no updateStatus call and no binding notification.
     */
    public void setWantToSeeCount() {
        mo.wantToSeeCount +=1;
    }

    public List<String> getActorPosters(){
        List<String> result;
        // With more than ten photos, a copy of the first ten is cached and reused. It is rebuilt
        // only while the cache is empty, so later photo changes are not picked up.
        if(!AndroidUtil.getInstance().isEmpty(mo.mainactorPhotos) && mo.mainactorPhotos.size()>10){
            if(AndroidUtil.getInstance().isEmpty(showActorPoster))
                showActorPoster = new ArrayList<>(mo.mainactorPhotos.subList(0,10));
            result = showActorPoster;
        }else{
            result = mo.mainactorPhotos;
        }
        return result;
    }

    public boolean isLastFilm() {
        return isLastFilm;
    }

    public void setLastFilm(boolean isLastFilm) {
        this.isLastFilm = isLastFilm;
    }
}
