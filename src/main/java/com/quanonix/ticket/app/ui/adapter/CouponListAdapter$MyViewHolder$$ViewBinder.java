/*
 * Connects the fields of the coupon row holder to the views of an inflated coupon row. bind looks
 * up each view by ID, casts the typed fields to their declared types, and stores them on the
 * holder. unbind clears the same fields so the holder no longer refers to the row's views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CouponListAdapter$MyViewHolder$$ViewBinder<T extends CouponListAdapter.MyViewHolder > implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(ButterKnife.Finder finder,  final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.lc_coupon_first_view, "field 'lcCouponFirstView'");
        target.lcCouponFirstView = view;
        view = finder.findRequiredView(source, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'");
        target.lcCouponNameNum = finder.castView(view, R.id.lc_coupon_name_num, "field 'lcCouponNameNum'");
        view = finder.findRequiredView(source, R.id.lc_coupon_expired, "field 'lcCouponExpired'");
        target.lcCouponExpired = finder.castView(view, R.id.lc_coupon_expired, "field 'lcCouponExpired'");
        view = finder.findRequiredView(source, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'");
        target.lcCouponHasUse = finder.castView(view, R.id.lc_coupon_has_use, "field 'lcCouponHasUse'");
        view = finder.findRequiredView(source, R.id.lc_coupon_last_view, "field 'lcCouponLastView'");
        target.lcCouponLastView = view;
        view = finder.findRequiredView(source, R.id.lc_coupon_describe, "field 'lcCouponDescribe'");
        target.lcCouponDescribe = finder.castView(view, R.id.lc_coupon_describe, "field 'lcCouponDescribe'");
        view = finder.findRequiredView(source, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'");
        target.lcCouponCanUseDate = finder.castView(view, R.id.lc_coupon_canuse_date, "field 'lcCouponCanUseDate'");
    }

    @Override
    public void unbind(T target) {
        // Clears every field that bind set, leaving the holder without references to the views.
        target.lcCouponFirstView = null;
        target.lcCouponNameNum = null;
        target.lcCouponExpired = null;
        target.lcCouponHasUse = null;
        target.lcCouponLastView = null;
        target.lcCouponDescribe = null;
        target.lcCouponCanUseDate = null;
    }
}
