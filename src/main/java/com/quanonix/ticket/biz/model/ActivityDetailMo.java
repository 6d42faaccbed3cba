/*
 * Serializable activity details: text fields plus two flags for showing apply-card and bind-card
 * buttons.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityDetailMo implements Serializable {

    public String activityName;
    public String activityTag;
    public String description;
    public String introduction;
    public boolean showApplyCardBtn;
    public boolean showBindCardBtn;
}
