/*
 * Holds a seat-lock call for one schedule, given by id and key, at a cinema link id. The seat ids
 * travel as one string, and NEED_LOGIN is set to true.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class LockSeatRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().LOCK_SEAT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
}
