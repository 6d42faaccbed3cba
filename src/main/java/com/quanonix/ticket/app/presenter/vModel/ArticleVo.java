/*
 * Wraps an ArticleMo for display. Most getters pass model fields through, while a few add
 * fallbacks between related fields, a formatted end date, and a corner label and background chosen
 * from the article flag. The constructor replaces a null model with an empty ArticleMo, so every
 * getter reads a non-null mo after construction. The label and the background map the flag the
 * same way, so they stay consistent with each other.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.text.TextUtils;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.ArticleMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * 文章相关功能ViewModel对象
 */
public class ArticleVo extends BaseVo<ArticleMo> {
    /**
     * A null model is replaced with an empty ArticleMo, so getters without null checks, such as
     * getContent and getTitle, do not fail.
     */
    public ArticleVo(ArticleMo mo) {
        super(mo);
        if (mo == null)
            this.mo = new ArticleMo();
    }

    public String getArticleName() {
        String articleName = "";
        if (mo != null) {
            articleName = mo.articleName;
        }

        return articleName;
    }

    public String getArticleId() {
        String articleId = null;
        if (mo != null) {
            articleId = mo.articleId;
        }

        return articleId;
    }

    public String getArticleImg() {
        String articleImg = null;
        if (mo != null) {
            articleImg = mo.articleImg;
        }

        return articleImg;
    }

    public int getArticleType() {
        int articleType = 0;
        if (mo != null){
            articleType = mo.articleType;
        }

        return articleType;
    }

    /**
     * Falls back to the briefing only when content is null. An empty string is returned as is.
     */
    public String getContent() {
        String content = mo.content;

        if (content == null) {
            content = mo.briefing;
        }

        return content;
    }

    public String getAuthor() {
        String author = "";
        if (mo != null) {
            author = mo.author;
        }

        return author;
    }

    public String getTitle() {
        String title = mo.title;

        // Falls back to articleName only when title is null, not when it is empty.
        if(title == null) {
            title = mo.articleName;
        }
        return title;
    }

    public String getImgUrl() {
        String imgUrl = null;
        if (mo != null) {
            imgUrl = mo.imgUrl;
            // Unlike getContent, TextUtils.isEmpty treats both null and "" as missing, so an empty
            // imgUrl also falls back to articleImg.
            if(TextUtils.isEmpty(imgUrl)) {
                imgUrl = mo.articleImg;
            }
        }
        return imgUrl;
    }

    public String getSlogans() {
        String slogans = "";
        if (mo != null) {
            slogans = mo.slogans;
        }
        return slogans;
    }

    public String getBeginTime() {
        String beginTime = "";
        if (mo != null) {
            beginTime = mo.beginTime;
        }
        return beginTime;
    }

    public String getEndTime() {
        String endTime = "";
        if (mo != null) {
            endTime = mo.endTime;
        }
        return endTime;
    }

    public String getEndTimeFormat() {
        String endTime = "";
        // A missing end time is shown as the current date in yyyy-MM-dd form instead of an empty
        // string.
        if (mo != null && !StringUtil.isEmpty(mo.endTime)) {
            endTime = DateUtil.timestampStr2string(mo.endTime, "yyyy-MM-dd");
        } else {
            endTime = DateUtil.time2string(System.currentTimeMillis(),"yyyy-MM-dd");
        }
        return endTime;
    }

    public String getBriefing() {
        String briefing = "";
        if (mo != null) {
            briefing = mo.briefing;
        }

        return briefing;
    }

    public String getRule() {
        String rule = "";
        if (mo != null) {
            rule = mo.rule;
        }

        return  rule;
    }

    public String getH5Url() {
        String h5Url = "";
        if (mo != null) {
            h5Url = mo.h5Url;
        }

        return h5Url;
    }

    /**
     * 图片角上面的活动开始和结束标识文字
     */
    public String getArtcleFlag() {
        int stringId = 0;

        // The flag is matched case-insensitively: "START" or "start" picks
        // R.string.act_about_start, and "end" picks R.string.act_about_finish. Any other value
        // leaves stringId at 0.
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                stringId = R.string.act_about_start;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                stringId = R.string.act_about_finish;
            }
        }

        // 0 means "no label", so an unknown or empty flag makes this return null instead of
        // looking up a resource.
        if (stringId != 0) {
            return TicketBaseApplication.getInstance().getString(stringId);
        }

        return null;
    }

    public int getArticleFlagBackground() {
        int id = 0;
        // Uses the same flag mapping as getArtcleFlag: an "END" flag gives R.mipmap.ending, while
        // "paused" or an empty flag gives 0.
        if (!TextUtils.isEmpty(mo.articleFlag)) {
            if ("start".equalsIgnoreCase(mo.articleFlag)) {
                id = R.mipmap.starting;
            } else if ("end".equalsIgnoreCase(mo.articleFlag)) {
                id = R.mipmap.ending;
            }
        }

        return id;
    }

    public boolean isUseH5() {
        return mo != null ? mo.useH5 : false;
    }

}
