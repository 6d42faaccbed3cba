/*
 * Formats a card level upgrade order for display: ids, status, level name, validity, creation and
 * expiry dates, price, warning text and payment info. Every getter checks mo for null and returns
 * "", 0 or null in that case. The STATUS_ constants hold status strings that getOrderStatus
 * results can be compared with.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.util.PriceUtil;
import com.quanonix.ticket.biz.model.CardLevelOrderDetailMo;
import com.quanonix.ticket.common.pay.model.BasePayMo;
import com.quanonix.ticket.common.util.DateUtil;
import com.quanonix.ticket.common.util.StringUtil;

/**
 * 会员等级订单
 */
public class CardLevelOrderDetailVo extends BaseVo<CardLevelOrderDetailMo> {
    public static String STATUS_LEVEL_SUCCESS = "LEVEL_SUCCESS";
    public static String STATUS_WAIT_PAY = "WAIT_PAY";
    public static String STATUS_LEVEL_FAILED = "LEVEL_FAILED";


    public CardLevelOrderDetailVo(CardLevelOrderDetailMo mo) {
        super(mo);
    }

    /**
     * 会员卡升级的订单Id
     */
    public String getOrderId() {
        return mo == null ? "" : mo.orderId;
    }

    /**
     * 订单类型
     */
    public String getOrderType() {
        return mo == null ? "" : mo.orderType;
    }

    /**
     * 支付状态
     */
    public String getOrderStatus() {
        return mo == null ? "" : mo.orderStatus;
    }

    /**
     * 等级名称
     */
    public String getLevelName() {
        return mo == null ? "" : mo.levelName;
    }

    /**
     * 有效期（怎么展示）
     */
    public String getValidDate() {
        // Builds the card_effective_months prefix followed by DateUtil.day2Month of validDate
        // parsed as an int. An empty validDate gives "", and non-numeric text throws
        // NumberFormatException.
        return (mo != null && !StringUtil.isEmpty(mo.validDate)) ? TicketApplication.getStr(R.string.card_effective_months) + DateUtil.day2Month(Integer.parseInt(mo.validDate)): "";
    }

    /**
     * 创建时间
     */
    public String getCreateTime() {
        return mo == null ? "" : DateUtil.getWebFormatStr(mo.createTime);

    }

    /**
     * 过期时间
     */
    public long getExpireIn() {
        // expireIn arrives as text. An empty value gives 0, and non-numeric text throws
        // NumberFormatException.
        return mo != null && !StringUtil.isEmpty(mo.expireIn) ? Long.parseLong(mo.expireIn) : 0;
    }

    /**
     * 过期时间（怎么展示）
     */
    public String getExpireDate() {
        return (mo != null && !StringUtil.isEmpty(mo.expireDate)) ? DateUtil.getWebFormatStr(mo.expireDate)+ TicketApplication.getStr(R.string.expire) : "";
    }


    /**
     * 有效期以及过期时间（怎么展示）
     */
    public String getOrderTimeInfo() {
        // Joins validity and expiry with two spaces. When both are missing, the result is just the
        // two spaces.
        return getValidDate() + "  " +  getExpireDate();
    }

    /**
     * 订单金额(分)
     */
    public String getPrice() {
        // Prefixes the money string resource to PriceUtil's rendering of the raw price. An empty
        // price gives "".
        return (mo != null && !StringUtil.isEmpty(mo.price)) ? TicketApplication.getInstance().getString(R.string.money) + PriceUtil.getInstance().computeBalance(mo.price) : "";
    }

    /**
     * 　预警信息
     */
    public String getWarningInfo() {
        return mo == null ? "" : mo.warningInfo;
    }


    /**
     * 　支付信息
     */
    public BasePayMo getPayInfo() {
        return mo == null ? null : mo.payInfo;
    }
}
