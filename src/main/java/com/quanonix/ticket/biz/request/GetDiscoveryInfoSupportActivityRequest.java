/*
 * IMcopDataObject request for GET_DISCOVERY_INFO_SUPPORT_ACTIVITY by cinemaLinkId and cityCode,
 * with no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetDiscoveryInfoSupportActivityRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_DISCOVERY_INFO_SUPPORT_ACTIVITY();
    public String VERSION = "1.0";

    public String cinemaLinkId;
    public String cityCode;

    /**
     * Leaves both parameters null for callers that set the fields afterwards.
     */
    public GetDiscoveryInfoSupportActivityRequest() {
    }

    /**
     * Takes the cinemaLinkId first and the cityCode second; both are Strings, so swapping them
     * compiles without error.
     */
    public GetDiscoveryInfoSupportActivityRequest(String cinemaLinkId, String cityCode) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
    }
}
