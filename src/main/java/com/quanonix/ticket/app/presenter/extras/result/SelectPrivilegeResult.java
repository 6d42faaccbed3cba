/*
 * Carries two coupon lists, two boolean flags named for loading them, and a payment info object,
 * returned together from privilege selection as one result.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.CouponVo;
import com.quanonix.ticket.app.presenter.vModel.PayInfoVo;

import java.util.ArrayList;

@SmartIntent
public class SelectPrivilegeResult {
    public ArrayList<CouponVo> coupons;
    public ArrayList<CouponVo> onlineCoupons;
    public boolean needToLoadCoupon;
    public boolean needToLoadOnlineCoupon;
    public PayInfoVo payInfo;
}
