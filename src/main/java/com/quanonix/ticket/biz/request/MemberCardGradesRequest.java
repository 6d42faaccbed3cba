/*
 * Holds a member card grades call for one cinema link id, with version 1.0 and no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MemberCardGradesRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_GRADES();
    public String VERSION = "1.0";

    public String cinemaLinkId;
}
