package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;

/**
 * Asks whether login is under risk control. ApiConstant names no method for it; this name is the
 * app's own.
 */
public class NeedControlRequest implements IMcopDataObject {

    public String API_NAME = "ykse.security.needControl";
    public String VERSION = "1.0";
}
