/*
 * Holds the card mobile, amount due and mobile-check flag that the pay listener copies into the
 * pay model.
 */
package com.quanonix.ticket.common.pay.model;

public class MemberCardPayVerifyInfo {
    public String cardMobile;
    public String needPayPrice;
    public boolean needVaildCardMobile = false;
}
