/*
 * IMcopDataObject request for GET_CITIES at version 1.0, with no parameters and no NEED_LOGIN
 * field.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GetCitiesRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GET_CITIES();
    public String VERSION = "1.0";
}
