package com.quanonix.ticket.common.pay.model;

/**
 * WeChat pay request as the server puts it, as JSON, into BasePayMo.result.
 */
public class PayReqResponse {

    public String appid;
    public String partnerid;
    public String prepayid;
    public String noncestr;
    public String timestamp;
    public String packageValue;
    public String sign;
}
