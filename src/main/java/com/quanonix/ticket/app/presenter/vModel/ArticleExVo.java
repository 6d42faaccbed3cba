/*
 * Wraps an article model for list display. It resolves the category name and parses the publish
 * time once at construction, then renders a relative time label against the current clock on each
 * call.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.biz.model.ArticleExMo;

import java.text.SimpleDateFormat;
import java.util.Date;

public class ArticleExVo extends BaseVo<ArticleExMo> {

    long pubtime;
    String typeName;
    String formatedDate;
    boolean last;

    SimpleDateFormat sd = new SimpleDateFormat("yyyy-MM-dd");

    /**
     * mo must be non-null because its type is read here. An unknown type leaves typeName null.
     */
    public ArticleExVo(ArticleExMo mo) {
        super(mo);
        ArticleCatalogVO cat = ArticleCatalogVO.getCat(mo.type);
        if (cat != null) typeName = cat.name;

        pubtime = getTimestamp();
    }

    /**
     * A publish date that is missing or not a number becomes 0, which getTimeLabel shows as
     * unknown time.
     */
    long getTimestamp(){
        try {
            return Long.parseLong(mo.publishDate);
        } catch (Exception e){
            return 0;
        }
    }

    public String getId() {
        return mo.id;
    }

    public String getType() {
        return mo.type;
    }

    public String getTitleImg() {
        return mo.titleImg;
    }

    public String getTitle() {
        return mo.title;
    }


    public int getCommentCount(){
        return mo.commentCount;
    }

    public int getLikeCount(){
        return mo.likeCount;
    }

    /**
     * These are interval thresholds in milliseconds; YEAR counts 365 days.
     */
    static final long MIN  = 60 * 1000;
    static final long HOUR = 60 * 60 * 1000;
    static final long DAY = HOUR * 24;
    static final long YEAR = DAY * 365;


    public String getTypeName() {
        return typeName;
    }


    public String getTimeLabel(){
        String out;
        // For example, an interval of 150,000 ms is over MIN and within HOUR, so the label reads
        // 150000 / 60000 = 2 minutes, with integer division dropping the remainder. A publish time
        // in the future gives a negative interval and shows just now.
        long interval = System.currentTimeMillis() - pubtime;
        if (pubtime <= 0){
            out = TicketApplication.getStr(R.string.article_unknown_time);
        } else if (interval <= MIN) {
            out = TicketApplication.getStr(R.string.article_just_now);
        } else if (interval <= HOUR) {
            out = TicketApplication.getStr(R.string.article_minute, ""+ interval / MIN);
        } else if (interval <= DAY) {
            out = TicketApplication.getStr(R.string.article_hour, ""+ interval / HOUR);
        } else if (interval <= YEAR){
            // For anything older than a day, the label is the publish date formatted as yyyy-MM-dd
            // in the default time zone.
            out = sd.format(new Date(pubtime));
        } else {
            out = sd.format(new Date(pubtime));
        }
        return out;
    }

    public boolean isLast() {
        return last;
    }

    public void setLast(boolean last) {
        this.last = last;
    }
}
