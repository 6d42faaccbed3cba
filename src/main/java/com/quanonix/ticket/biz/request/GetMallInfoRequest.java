/*
 * Holds one mall-info call: its API name, version 1.0, a NEED_SESSION flag set to true, and two
 * string parameters, a city code and a cinema link id.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetMallInfoRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_MALL_INFO();
    public String VERSION = "1.0";
    public boolean NEED_SESSION = true;

    public String cityCode;
    public String cinemaLinkId;

    public GetMallInfoRequest() {
    }

    /**
     * Sets both parameters in one step; the no-argument constructor leaves them null for callers
     * that assign the fields afterwards.
     */
    public GetMallInfoRequest(String cityCode, String cinemaLinkId) {
        this.cityCode = cityCode;
        this.cinemaLinkId = cinemaLinkId;
    }
}
