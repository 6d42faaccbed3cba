/*
 * Carries the member card whose coupons are listed; @Key sets its extra name to "memberCard".
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

@SmartIntent
public class CouponListRequest {
    @Key("memberCard")
    public MemberCardVo memberCardVo;
}
