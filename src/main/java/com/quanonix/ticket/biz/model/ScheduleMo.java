/*
 * Serializable description of one schedule with hall, film language and version, prices as Strings
 * and times as longs.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class ScheduleMo implements Serializable {

    public String activityTag;
    public String displayPrice;
    /**
     * This class does not check that endTime follows showTime or that it equals showTime plus
     * duration.
     */
    public long duration;
    public long endTime;
    public String filmLang;
    public String filmVersion;
    public String hallId;
    public String hallName;
    public List<PrivilegeTagSimpleMo> privilegeTags;
    public String scheduleId;
    public String scheduleKey;
    public long showTime;
    public String standardPrice;
}
