/*
 * Holds a detail call for one pre-fabricated member card grade at a cinema link id, with version
 * 1.0 and no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MemberCardPreFabricatedDetailRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MEMBER_CARD_PRE_FABRICATED_DETAIL();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String gradeId;
}
