/*
 * Holds a member card info call for one cinema link id and grade id. API_NAME is read from the
 * ApiConstant singleton each time an instance is built.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetMemberCardInfoRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_MEMBER_CARD_INFO();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String gradeId;
}
