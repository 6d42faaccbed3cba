/*
 * Holds a call with no parameters, named by ORDER_ABOUT_BEGIN, with NEED_SESSION set to true
 * instead of NEED_LOGIN.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class OrderAboutBeginRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().ORDER_ABOUT_BEGIN();
    public String VERSION = "1.0";
    public boolean NEED_SESSION = true;
}
