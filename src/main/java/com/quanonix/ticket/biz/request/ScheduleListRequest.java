/*
 * Holds a schedule-list call for one cinema link id, with NEED_SESSION set to true rather than
 * NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class ScheduleListRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().SCHEDULE_LIST();
    public String VERSION = "1.0";
    public boolean NEED_SESSION = true;

    public String cinemaLinkId;
}
