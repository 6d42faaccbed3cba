/*
 * Wraps one screening model and precomputes the strings a schedule row shows: the end time with a
 * suffix, the original price, a styled display price, the start time and a combined
 * language/version label. Construction runs initShowMessage and then classifySchedule. The
 * two-argument constructor also decides stop-sale status from the show time and a before-sold
 * threshold, and chooses the tag layout to match. Film name, film id and the line, date and icon
 * settings are not derived from the model and are filled in later through setters.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Typeface;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.StyleSpan;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.PrivilegeTagSimpleMo;
import com.quanonix.ticket.biz.model.ScheduleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.DateUtil;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class ScheduleVo extends BaseVo<ScheduleMo> implements Serializable {

    private String filmName;
    private String filmId;
    private String filmLangAndVersion;
    private String showEndTime;
    /**
     * Null when the model has no privilege tags; otherwise it holds only the tags that have both a
     * tag and a description.
     */
    public List<PrivilegeTagSimpleVo> privilegeTagSimpleVoList;
    private boolean moreSchedule;
    private boolean isStopSold;
    /**
     * These three flags are boxed and stay null until their setters run, so their is-getters can
     * return null.
     */
    private Boolean showStartDrawable;
    private Boolean showEndDrawable;
    private Boolean showIconfontDate;
    private String showOriginalPrice;
    private String showShowTime;
    /**
     * Both line drawable ids default to 0 until a caller sets them.
     */
    private Integer lineStartDrawable = 0;
    private Integer lineEndDrawable = 0;
    private String iconfontDate;
    /**
     * Holds a color resource id and defaults to the morning section color.
     */
    private Integer iconfontColor = R.color.section_morning;
    public String date;
    /**
     * Transient because SpannableString is not Serializable. After deserialization it is null, and
     * getShowDisplayPrice rebuilds it.
     */
    private transient SpannableString showDisplayPrice;
    /**
     * Layout resource for the privilege tags; it stays 0 when the one-argument constructor is
     * used.
     */
    private int tagsResId;

    /**
     * Runs the one-argument constructor first, so all display strings and tags exist before
     * stop-sale is computed.
     */
    public ScheduleVo(ScheduleMo mo, long beforeSoldTime) {
        this(mo);
        // 计算是否禁售
        isStopSold = DateUtil.isStopSell(getShowTime(),beforeSoldTime);
        // Stop-sold screenings use the gray tag layout; the others use the normal one.
        if (isStopSold){
            tagsResId = R.layout.item_privilege_tag_gray;
        }else{
            tagsResId = R.layout.item_privilege_tag;
        }
    }

    /**
     * Leaves isStopSold false and tagsResId 0, so use the two-argument constructor when stop-sale
     * status matters.
     */
    public ScheduleVo(ScheduleMo mo) {
        super(mo);
        initShowMessage();
        classifySchedule();
    }

    // 将字符串拼出来
    public void initShowMessage() {
        // Appends the movie_over string after the formatted end time.
        showEndTime = DateUtil.getMovieTimeFormatStr(getEndTime()) + TicketBaseApplication.getStr(R.string.movie_over);
        // The price text is the money string followed by PriceUtil's computed form of
        // standardPrice.
        showOriginalPrice = TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(getStandardPrice());
        initSpannableString();
        showShowTime = DateUtil.getMovieTimeFormatStr(getShowTime());
        // Builds the label from language and version: English plus 3D gives English/3D, 3D alone
        // gives 3D, and with neither the field stays null.
        if (!AndroidUtil.getInstance().isEmpty(getFilmLang())) {
            filmLangAndVersion = getFilmLang();
        }
        if (!AndroidUtil.getInstance().isEmpty(filmLangAndVersion)) {
            if (!AndroidUtil.getInstance().isEmpty(getFilmVersion())) {
                filmLangAndVersion = filmLangAndVersion + "/" + getFilmVersion();
            }
        } else {
            if (!AndroidUtil.getInstance().isEmpty(getFilmVersion())) {
                filmLangAndVersion = getFilmVersion();
            }
        }
    }

    public void classifySchedule() {
        // Entries missing a tag or a description are dropped rather than shown blank.
        if (!AndroidUtil.getInstance().isEmpty(mo) && !AndroidUtil.getInstance().isEmpty(mo.privilegeTags)) {
            privilegeTagSimpleVoList = new ArrayList<>();
            for (PrivilegeTagSimpleMo privilegeTagSimpleMo : mo.privilegeTags) {
                if (!AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo)
                        && !AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo.tag)
                        && !AndroidUtil.getInstance().isEmpty(privilegeTagSimpleMo.description)) {
                    PrivilegeTagSimpleVo privilegeTagSimpleVo = new PrivilegeTagSimpleVo(privilegeTagSimpleMo);
                    privilegeTagSimpleVoList.add(privilegeTagSimpleVo);
                }
            }
        }
    }

    public String getFilmLang() {
        return mo.filmLang;
    }

    public String getFilmVersion() {
        return mo.filmVersion;
    }

    public String getActivityTag() {
        return mo.activityTag;
    }

    // 展映时间
    public long getShowTime() {
        return mo.showTime;
    }

    // 结束时间
    public long getEndTime() {
        return mo.endTime;
    }

    // 预计结束时间，带“结束字样”
    public String getShowEndTime() {
        return showEndTime;
    }

    // 影片语言和3d情况
    public String getFilmLangAndVersion() {
        return filmLangAndVersion;
    }

    public long getDuration() {
        return mo.duration;
    }

    public String getHallName() {
        return mo.hallName;
    }

    public String getStandardPrice() {
        return mo.standardPrice;
    }

    public String getFilmName() {
        return filmName;
    }

    public String getDisplayPrice() {
        return mo.displayPrice;
    }

    public String getScheduleId() {
        return mo.scheduleId;
    }

    public String getScheduleKey() {
        return mo.scheduleKey;
    }

    public String getHallId() {
        return mo.hallId;
    }

    public boolean isMoreSchedule() {
        return moreSchedule;
    }

    public void setMoreSchedule(boolean moreSchedule) {
        this.moreSchedule = moreSchedule;
    }

    public void setFilmId(String filmId) {
        this.filmId = filmId;
    }

    public String getFilmId() {
        return filmId;
    }

    public void setFilmName(String filmName) {
        this.filmName = filmName;
    }

    public Integer getLineStartDrawable() {
        return lineStartDrawable;
    }

    public Integer getLineEndDrawable() {
        return lineEndDrawable;
    }

    public String getIconfontDate() {
        return iconfontDate;
    }

    public int getIconfontColor() {
        return iconfontColor;
    }

    public String getShowOriginalPrice() {
        return showOriginalPrice;
    }

    /**
     * Rebuilds the text lazily when it is null, which happens after deserialization or after
     * clearSpannableString.
     */
    public SpannableString getShowDisplayPrice() {
        if (showDisplayPrice == null) {
            initSpannableString();
        }
        return showDisplayPrice;
    }

    private void initSpannableString() {
        // The text is the money string, then the computed display price, then the up string; only
        // its last character gets styled.
        String textStr = TicketBaseApplication.getStr(R.string.money) + PriceUtil.getInstance().computeBalance(getDisplayPrice()) + TicketBaseApplication.getStr(R.string.up);
        showDisplayPrice = new SpannableString(textStr);
        AbsoluteSizeSpan upAbsoluteSizeSpan = new AbsoluteSizeSpan(TicketApplication.getRes().getDimensionPixelSize(R.dimen.common_font_size_nine));
        // Both spans cover just the final character, giving it the nine-size font and the normal
        // style. For example, a 6-character text gets the range 5 to 6.
        showDisplayPrice.setSpan(upAbsoluteSizeSpan, textStr.length() - 1, textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        showDisplayPrice.setSpan(new StyleSpan(Typeface.NORMAL), textStr
                .length() - 1, textStr.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /**
     * Drops the cached text so the next getShowDisplayPrice call rebuilds it from the current
     * display price.
     */
    public void clearSpannableString() {
        showDisplayPrice = null;
    }

    public boolean isStopSold() {
        return isStopSold;
    }

    public int getTagsResId() {
        return tagsResId;
    }

    public void setLineStartDrawable(Integer lineStartDrawable) {
        this.lineStartDrawable = lineStartDrawable;
    }

    public void setLineEndDrawable(Integer lineEndDrawable) {
        this.lineEndDrawable = lineEndDrawable;
    }

    public void setIconfontDate(String iconfontDate) {
        this.iconfontDate = iconfontDate;
    }

    public void setIconfontColor(int iconfontColor) {
        this.iconfontColor = iconfontColor;
    }

    public String getShowShowTime() {
        return showShowTime;
    }

    public Boolean isShowStartDrawable() {
        return showStartDrawable;
    }

    public void setShowStartDrawable(boolean showStartDrawable) {
        this.showStartDrawable = showStartDrawable;
    }

    public Boolean isShowEndDrawable() {
        return showEndDrawable;
    }

    public void setShowEndDrawable(boolean showEndDrawable) {
        this.showEndDrawable = showEndDrawable;
    }

    public Boolean isShowIconfontDate() {
        return showIconfontDate;
    }

    public void setShowIconfontDate(boolean showIconfontDate) {
        this.showIconfontDate = showIconfontDate;
    }
}
