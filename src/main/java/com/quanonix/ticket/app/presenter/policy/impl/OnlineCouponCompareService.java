/*
 * Orders online coupons by discount price, lowest first.
 */
package com.quanonix.ticket.app.presenter.policy.impl;

import com.quanonix.ticket.app.presenter.vModel.OnlineCouponVo;

import java.util.Comparator;

public class OnlineCouponCompareService implements Comparator<OnlineCouponVo> {
    @Override
    public int compare(OnlineCouponVo lhs, OnlineCouponVo rhs) {
        // Subtracting rhs from lhs gives ascending order. For example, lhs 5 and rhs 8 give -3, so
        // lhs sorts first.
        return (int) (lhs.getDiscountPrice() - rhs.getDiscountPrice());
    }
}
