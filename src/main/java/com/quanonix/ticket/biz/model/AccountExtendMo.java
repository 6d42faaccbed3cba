/*
 * Serializable holder of account extras with public fields and no logic: level fields, growth,
 * point as text, and card, coupon and unread-message counts.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class AccountExtendMo implements Serializable {

    public boolean buyLevelLimit;
    public int cardCount;
    public String channelSwitch;
    public int couponCount;
    public String growth;
    public String growthDisplayName;
    public String levelCode;
    public String levelName;
    public String levelNumber;
    public String point;
    public int unreadMessageCount;
}
