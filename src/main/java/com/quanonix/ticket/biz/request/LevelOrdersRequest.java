/*
 * Holds a call with no parameters that lists level orders, with NEED_LOGIN set to true and version
 * 1.0.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class LevelOrdersRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().LEVEL_ORDERS();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
