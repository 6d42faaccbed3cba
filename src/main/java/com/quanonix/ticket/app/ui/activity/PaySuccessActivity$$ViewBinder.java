/*
 * Binds PaySuccessActivity's views: it looks up the header back icon and stores it in the
 * activity's field, then attaches a debounced click listener to the order-detail button that calls
 * onClickOrderDetailBt; unbind clears only the stored field.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class PaySuccessActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.PaySuccessActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView uses the description string in its error if the id is absent from source.
    view = finder.findRequiredView(source, R.id.ihwrt_bt_back, "field 'ihwrtBtBack'");
    target.ihwrtBtBack = finder.castView(view, R.id.ihwrt_bt_back, "field 'ihwrtBtBack'");
    view = finder.findRequiredView(source, R.id.aps_pay_detail_bt, "method 'onClickOrderDetailBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickOrderDetailBt();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ihwrtBtBack = null;
  }
}
