/*
 * Connects the coupon list activity to its layout. bind finds two required views by id and casts
 * them into the target's refreshLayout and errorMessage fields. It then gives the retry button a
 * debounced click listener that calls onClickFailRefresh. unbind clears both fields again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CouponListActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.CouponListActivity> implements ButterKnife.ViewBinder<T> {
    @Override
    public void bind(final ButterKnife.Finder finder, final T target, Object source) {
        View view;
        view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'");
        target.refreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'refreshLayout'");
        view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessage'");
        target.errorMessage = finder.castView(view, R.id.ifr_error_message, "field 'errorMessage'");
        // The retry button is found only to attach its listener; no field holds it, so unbind has
        // nothing to reset for it.
        view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickFailRefresh'");
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(
                  View p0
            ) {
                target.onClickFailRefresh();
            }
        });
    }

    @Override
    public void unbind(T target) {
        target.refreshLayout = null;
        target.errorMessage = null;
    }
}
