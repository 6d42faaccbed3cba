/*
 * Holds a gift order's name, price and coupon code, all as strings.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;

@SmartIntent
public class GiftOrderStatusRequest {
    public String name;
    public String price;
    public String couponCode;
}
