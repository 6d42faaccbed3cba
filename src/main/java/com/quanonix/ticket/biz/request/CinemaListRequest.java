/*
 * IMcopDataObject request for CINEMA_LIST with a cityCode plus latitude and longitude as Strings,
 * and no NEED_LOGIN field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class CinemaListRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CINEMA_LIST();
    public String VERSION = "1.0";

    public String cityCode;
    public String latitude;
    public String longitude;
}
