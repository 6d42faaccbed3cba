package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.biz.model.ActivitySimpleMo;

/**
 * An activity as it appears on a film, a schedule list or a privilege: name, tags and the
 * payment limits it sets.
 */
public class ActivitySimpleVo extends BaseVo<ActivitySimpleMo> {

    public ActivitySimpleVo(ActivitySimpleMo mo) {
        super(mo);
    }

    public String getActivityId() {
        return mo == null ? null : mo.activityId;
    }

    public String getActivityName() {
        return mo == null ? null : mo.activityName;
    }

    public String getTag() {
        return mo == null ? null : mo.tag;
    }

    public String getShortActivityTag() {
        return mo == null ? null : mo.shortActivityTag;
    }

    /**
     * Who the activity is for, shown as the privilege name.
     */
    public String getTargetUser() {
        return mo == null ? null : mo.targetUser;
    }

    /**
     * The only pay method the activity allows, or empty when any is allowed.
     */
    public String getPayMethod() {
        return mo == null ? null : mo.payMethod;
    }

    /**
     * Name of the allowed pay method, as shown in the "only pay with" tip.
     */
    public String getPaymentTips() {
        return mo == null ? null : mo.paymentTips;
    }

    /**
     * True when the activity holds only for a bank card that has to be checked first.
     */
    public boolean getCheckBankCardNo() {
        return mo != null && mo.checkBankCardNo;
    }
}
