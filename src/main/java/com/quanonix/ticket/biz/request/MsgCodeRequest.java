/*
 * Holds a message-code call with a single phone number and version 1.0, with no login flag.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MsgCodeRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MSG_COD();
    public String VERSION = "1.0";

    public String phoneNo;
}
