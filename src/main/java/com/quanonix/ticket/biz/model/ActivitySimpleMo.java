/*
 * Serializable short activity description with tags, target user and payment text, plus a
 * checkBankCardNo flag.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivitySimpleMo implements Serializable {

    public String activityId;
    public String activityName;
    public String tag;
    public String shortActivityTag;
    public String targetUser;
    public String payMethod;
    public String paymentTips;
    public boolean checkBankCardNo;
}
