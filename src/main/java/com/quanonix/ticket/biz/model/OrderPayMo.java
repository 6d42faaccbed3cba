/*
 * Serializable payment details for an order: pay method, result and member card data, all as
 * Strings except one boolean.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class OrderPayMo implements Serializable {

    public String payMethod;
    public String result;
    public String cardNumber;
    public String cardMobile;
    public String cardCinemaLinkId;
    /**
     * The only boolean field here; it is false until set.
     */
    public boolean needVaildCardMobile;
    public String cardGradeType;
    public String upgradePolicyCd;
    public String pointDiscount;
}
