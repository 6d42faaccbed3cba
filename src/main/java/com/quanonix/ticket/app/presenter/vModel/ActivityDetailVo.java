package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivityDetailMo;

public class ActivityDetailVo extends BaseVo<ActivityDetailMo> {

    public ActivityDetailVo(ActivityDetailMo mo) {
        super(mo);
    }

    public String getActivityName() {
        return mo == null ? null : mo.activityName;
    }

    public String getActivityTag() {
        return mo == null ? null : mo.activityTag;
    }

    /**
     * Rules of the activity, as HTML.
     */
    public String getDescription() {
        return mo == null ? null : mo.description;
    }

    /**
     * Short introduction, used where the description is missing.
     */
    public String getIntroduction() {
        return mo == null ? null : mo.introduction;
    }

    /**
     * The activity needs a member card the user can apply for here.
     */
    public boolean isShowApplyCardBtn() {
        return mo != null && mo.showApplyCardBtn;
    }

    /**
     * The activity needs a member card the user can bind here.
     */
    public boolean isShowBindCardBtn() {
        return mo != null && mo.showBindCardBtn;
    }
}
