/*
 * IMcopDataObject request for CHECK_PRIVILEGE, with NEED_LOGIN true, that sends a schedule, seats,
 * goods and the privilege ids to be checked.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;
import java.util.List;

public class CheckPrivilegeRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CHECK_PRIVILEGE();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * The two fields named as JSON are plain Strings, privilegeIds is a List, and seatIds is a
     * single String.
     */
    public String checkContextJson;
    public String cinemaLinkId;
    public String goodsParamsJson;
    public List<String> privilegeIds;
    public String scheduleId;
    public String scheduleKey;
    public String seatIds;
}
