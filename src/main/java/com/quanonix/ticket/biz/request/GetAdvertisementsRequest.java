/*
 * IMcopDataObject request for GET_ADVERTISEMENTS filtered by advertType, cinemaLinkId and
 * cityCode, with no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetAdvertisementsRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_ADVERTISEMENTS();
    public String VERSION = "1.0";

    public String advertType;
    public String cinemaLinkId;
    public String cityCode;
}
