/*
 * IMcopDataObject request for GET_DISCOVERY_INFO by cinema, city, module and maxSize, buildable
 * empty or through a four-argument constructor.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetDiscoveryInfoRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_DISCOVERY_INFO();
    public String VERSION = "1.0";
    /**
     * This flag is named NEED_SESSION, not NEED_LOGIN.
     */
    public boolean NEED_SESSION = true;

    public String cinemaLinkId;
    public String cityCode;
    /**
     * maxSize is a String, not a number.
     */
    public String maxSize;
    public String module;

    public GetDiscoveryInfoRequest() {
    }

    /**
     * The argument order (module before maxSize) differs from the field order, so both are Strings
     * and swapping them compiles without error.
     */
    public GetDiscoveryInfoRequest(String cinemaLinkId, String cityCode, String module, String maxSize) {
        this.cinemaLinkId = cinemaLinkId;
        this.cityCode = cityCode;
        this.module = module;
        this.maxSize = maxSize;
    }
}
