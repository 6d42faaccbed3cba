/*
 * Exposes an activity model's text fields and start and end times for display. Text getters that
 * check StringUtil.isEmpty turn a null model or an empty field into an empty string. The id, view
 * id and URI getters check only the model, so a null field is returned as null. Times are stored
 * as strings and parsed into long timestamps on each call, with 0 for a missing value.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityMo;
import com.quanonix.ticket.common.util.StringUtil;

import java.io.Serializable;

public class ActivityVo extends BaseVo<ActivityMo> implements Serializable {

    public ActivityVo(ActivityMo mo) {
        super(mo);
    }



    /**
     *  获取活动的标题
     *
     * @return String
     */
    public String getTitle() {
        if (mo != null && !StringUtil.isEmpty(mo.title)) {
            return mo.title;
        } else {
            return "";
        }
    }

    /**
     * 获取顶部活动图片
     *
     * @return String
     */
    public String getTitleImgUrl() {
        if (mo != null && !StringUtil.isEmpty(mo.titleImgUrl)) {
            return mo.titleImgUrl;
        } else {
            return "";
        }
    }

    /**
     * 活动标识
     *
     */
    public String getActivityFlag() {
        if (mo != null && !StringUtil.isEmpty(mo.activityFlag)) {
            return mo.activityFlag;
        } else {
            return "";
        }
    }

    /**
     * 状态
     *
     */
    public String getStatus() {
        if (mo != null && !StringUtil.isEmpty(mo.status)) {
            return mo.status;
        } else {
            return "";
        }
    }

    /**
     * 获取活动ID
     *
     * @return String
     */
    public String getActivityId() {
        // Only the model is checked here, so a null activityId is returned as null.
        if (mo != null) {
            return mo.activityId;
        } else {
            return "";
        }
    }

    /**
     * 获取活动视图ID
     *
     * @return String
     */
    public String getActivityViewId() {
        if (mo != null) {
            return mo.activityViewId;
        } else {
            return "";
        }
    }


    /**
     * 活动链接
     *
     */
    public String getActivityUri() {
        if (mo != null) {
            return mo.activityUri;
        } else {
            return "";
        }
    }

    /**
     * 活动名
     *
     */
    public String getActivityName() {
        if (mo != null && !StringUtil.isEmpty(mo.activityName)) {
            return mo.activityName;
        } else {
            return "";
        }
    }

    /**
     * 获取活动开始时间戳
     *
     * @return long
     */
    public long getStartTime() {
        if (mo != null && !StringUtil.isEmpty(mo.startTime)) {
            // The value is parsed on every call. A non-numeric string makes Long.parseLong throw
            // NumberFormatException instead of falling back to 0.
            return Long.parseLong(mo.startTime);
        } else {
            return 0;
        }
    }

    /**
     * 获取活动结束时间戳
     *
     * @return long
     */
    public long getEndTime() {
        if (mo != null && !StringUtil.isEmpty(mo.endTime)) {
            return Long.parseLong(mo.endTime);
        } else {
            return 0;
        }
    }


    /**
     * Returns true exactly when getActivityFlag would return a non-empty string.
     */
    public boolean checkActivityFlagNotNull(){
        if (mo != null && !StringUtil.isEmpty(mo.activityFlag)) {
            return true;
        }else {
            return false;
        }
    }

}
