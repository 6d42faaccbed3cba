/*
 * Serializable card level order: ids, status, type, level name, price and dates as text, plus a
 * BasePayMo payInfo for paying it.
 */
package com.quanonix.ticket.biz.model;

import com.quanonix.ticket.common.pay.model.BasePayMo;
import java.io.Serializable;

public class CardLevelOrderDetailMo implements Serializable {

    public String createTime;
    public String expireDate;
    public String expireIn;
    public String levelName;
    public String orderId;
    public String orderStatus;
    public String orderType;
    public BasePayMo payInfo;
    public String price;
    public String validDate;
    public String warningInfo;
}
