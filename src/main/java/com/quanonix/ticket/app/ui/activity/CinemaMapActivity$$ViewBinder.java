/*
 * Routes clicks on the header's left button to the activity's onClickBackBtn through a debouncing
 * listener, which ignores quick repeat taps. Unbind has nothing to clear, since no view is kept in
 * a field.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CinemaMapActivity$$ViewBinder<T extends CinemaMapActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_header_left, "method 'onClickBackBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickBackBtn();
      }
    });
  }

  @Override public void unbind(T target) {
  }
}
