/*
 * IMcopDataObject request for CINEMA_DETAIL keyed by one cinemaLinkId, with no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class CinemaDetailRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CINEMA_DETAIL();
    public String VERSION = "1.0";

    public String cinemaLinkId;
}
