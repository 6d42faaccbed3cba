package com.quanonix.ticket.common.pay.model;

import java.io.Serializable;

/**
 * Answer of a call that creates something to pay for. payMethod names the Pay class that takes
 * over (ALIPAY, WEIXIN, UNIONPAY, CTBC, CARD); result is what that payment needs (order string,
 * WeChat request JSON, UnionPay tn or web address).
 */
public class BasePayMo implements Serializable {

    public String orderId;
    public String payMethod;
    public String result;

    /**
     * Amount shown in the member card password dialog.
     */
    public String totalPrice;
    public String cardNumber;
    public String cardMobile;
    public boolean needVaildCardMobile;

    /**
     * True while the order exists but its payment has not finished.
     */
    public boolean orderSuccessNotPayYet;

    /**
     * WeChat reports the payment to its own callback screen, so the order has to be checked again
     * when the app comes back.
     */
    public boolean isWEIXINNeedToBackCheck;

    /**
     * Called once the answer arrives, before payment starts: the order now exists and is unpaid.
     */
    public void init() {
        orderSuccessNotPayYet = true;
        isWEIXINNeedToBackCheck = "WEIXIN".equalsIgnoreCase(payMethod);
    }
}
