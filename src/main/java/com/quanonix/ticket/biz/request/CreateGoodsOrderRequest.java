/*
 * IMcopDataObject request for CREATE_GOODS_ORDER, with NEED_LOGIN true, carrying the goods as a
 * string, the pay method, an optional privilege, a total price and invoice data.
 */
package com.quanonix.ticket.biz.request;

import com.prisaro.mcopsdk.mcop.domain.IMcopDataObject;
import com.quanonix.ticket.biz.common.ApiConstant;
import com.quanonix.ticket.biz.model.InvoiceInfo;

public class CreateGoodsOrderRequest implements IMcopDataObject {

    public String API_NAME = ApiConstant.getInstance().CREATE_GOODS_ORDER();
    public String VERSION = "1.0";
    public boolean NEED_LOGIN = true;

    public String bankCardNo;
    public String cinemaLinkId;
    public String goodsParamsJson;
    public String goodsPayMethod;
    /**
     * The only nested object among the parameters; all the others are Strings.
     */
    public InvoiceInfo invoiceInfo;
    public String mobile;
    public String privilegeId;
    public String totalPrice;
}
