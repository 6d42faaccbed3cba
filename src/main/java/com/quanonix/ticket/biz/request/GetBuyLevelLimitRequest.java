/*
 * IMcopDataObject request for GET_BUY_LEVEL_LIMIT, with NEED_LOGIN true, whose only parameter is a
 * cinemaLinkId.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetBuyLevelLimitRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_BUY_LEVEL_LIMIT();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String cinemaLinkId;
}
