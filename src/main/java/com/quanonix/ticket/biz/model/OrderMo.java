/*
 * Serializable order record. It nests goods (GoodMo), a CardLevelForSaleInfo, payment data
 * (OrderPayMo) and ticket data (TicketOrderMo) alongside flat string fields.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class OrderMo implements Serializable {

    public String cinemaAddress;
    public String cinemaLinkId;
    public String cinemaName;
    public String cinemaPhoneNumber;
    public String confirmationId;
    /**
     * createTime, expireIn and refundSuccessTime are primitive longs, so an unset value reads as
     * 0, not null.
     */
    public long createTime;
    public long expireIn;
    public List<GoodMo> goodsInfos;
    public String goodsPrice;
    public CardLevelForSaleInfo levelInfo;
    public String mobile;
    public String notice;
    public String orderCode;
    public String orderId;
    public String orderStatus;
    public String orderType;
    public OrderPayMo payInfo;
    public String pickUpCode;
    public String pickUpPass;
    public String refundFlag;
    public long refundSuccessTime;
    public String servicePhone;
    public TicketOrderMo ticketInfo;
    /**
     * The price fields and totalAmount are Strings, unlike the long time fields above.
     */
    public String ticketPrice;
    public String totalAmount;
}
