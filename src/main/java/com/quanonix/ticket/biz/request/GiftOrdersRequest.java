/*
 * Holds a call with no parameters that lists gift orders, with NEED_LOGIN set to true and version
 * 1.0.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class GiftOrdersRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().GIFT_ORDERS();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;
}
