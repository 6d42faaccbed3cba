/*
 * Serializable cinema detail: contact and location data, flags and tags as Strings, a list of
 * picture URLs and special service offers.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CinemaDetailMo implements Serializable {

    public String activityTag;
    public String address;
    public String bulletinBoards;
    public String cardFlag;
    public String cinemaLinkId;
    public String cinemaName;
    public String cityCode;
    public String cityName;
    public String distance;
    public String goodsFlag;
    /**
     * Coordinates are Strings and must be parsed before any numeric use.
     */
    public String latitude;
    public String logo;
    public String longitude;
    public String phone;
    public List<String> pics;
    public String refundFlag;
    public String refundTicketRule;
    public String specialHallTags;
    public List<CinemaSpecialOfferMo> specialServices;
}
