/*
 * IMcopDataObject request for CREATE_ACCOUNT_LEVEL_ORDER, with NEED_LOGIN true, carrying level
 * ids, a payToolId, a price and a validDate.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class CreateAccountLevelOrderRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CREATE_ACCOUNT_LEVEL_ORDER();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    /**
     * Both ids are ints, so an unset id reads as 0, while price stays a String.
     */
    public int levelGoodsId;
    public int levelId;
    public String payToolId;
    public String price;
    public String validDate;
}
