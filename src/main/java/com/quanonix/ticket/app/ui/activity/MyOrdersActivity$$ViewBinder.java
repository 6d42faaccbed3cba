/*
 * Connects MyOrdersActivity's layout to its fields and click handlers for ButterKnife. bind finds
 * each required view by id in the source, casts it into the matching field on the target, and
 * attaches a DebouncingOnClickListener that forwards the click to the target's handler. unbind
 * clears the four view fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class MyOrdersActivity$$ViewBinder<T extends MyOrdersActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with an error that includes the quoted description when the id is
    // missing, so every view here must exist in the layout.
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'");
    target.errorMessageTv = finder.castView(view, R.id.ifr_error_message, "field 'errorMessageTv'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefresh'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRefresh();
        }
      });
    // The two tab buttons get only click listeners and no field, which is why unbind does not
    // touch them.
    view = finder.findRequiredView(source, R.id.amo_has_buy_bt, "method 'onClickHasBuy'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickHasBuy();
        }
      });
    view = finder.findRequiredView(source, R.id.amo_wait_to_pay_bt, "method 'onClickWaitToPay'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickWaitToPay();
        }
      });
  }

  /**
   * Only the field references are dropped; the listeners stay attached to the views.
   */
  @Override public void unbind(T target) {
    target.refreshLayout = null;
    target.errorMessageTv = null;
    target.ifrErrorImg = null;
    target.ifrRefreshBt = null;
  }
}
