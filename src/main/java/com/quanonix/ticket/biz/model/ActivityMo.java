/*
 * Serializable activity summary with ids, names, link, title image, status and start and end
 * times, all held as Strings.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class ActivityMo implements Serializable {

    public String activityFlag;
    public String activityId;
    public String activityName;
    public String activityUri;
    public String activityViewId;
    public String endTime;
    public String startTime;
    public String status;
    public String title;
    public String titleImgUrl;
}
