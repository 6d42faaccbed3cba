package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Asks for the service phone number. ApiConstant names no method for it; this name is the app's
 * own.
 */
public class GetHotLineRequest implements IMcopDataObject {

    public String API_NAME = "ykse.app.getHotLine";
    public String VERSION = "1.0";
}
