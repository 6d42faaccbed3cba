/*
 * Holds a message-code call for a mobile number with its country code, a type, a device print and
 * a risk parameter, all as strings.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;

public class MsgCodeNewRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().MSG_COD_NEW();
    public String VERSION = "1.0";

    public String dataRiskParam;
    public String devicePrint;
    public String mobile;
    public String mobileCountryCode;
    public String type;
}
