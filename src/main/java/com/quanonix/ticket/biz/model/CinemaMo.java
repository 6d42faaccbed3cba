/*
 * Serializable cinema summary for lists: names, address, location, flags and tags as Strings, plus
 * nearestSchedules and a numeric beforeSoldTime.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaMo implements Serializable {

    public String activityTag;
    public String address;
    /**
     * The only numeric field; being a primitive long, it reads 0 when never set.
     */
    public long beforeSoldTime;
    public String cardFlag;
    public String cardLoginAndBindVerifyType;
    public String cardRights;
    public String cinemaLinkId;
    public String cinemaName;
    public String distance;
    public String district;
    public String favoriteFlag;
    public String filmVersion;
    public String goodsFlag;
    public String identifyAuth;
    public String latitude;
    public String longitude;
    public List<ScheduleMo> nearestSchedules;
    public String phone;
    public String refundFlag;
    public String shortName;
    public String specialHallTags;
}
