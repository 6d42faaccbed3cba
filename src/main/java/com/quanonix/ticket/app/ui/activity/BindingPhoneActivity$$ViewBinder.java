/*
 * Attaches click listeners to four views of BindingPhoneActivity, and each listener calls the
 * matching public handler on the target: the code-request button, the bind button, the skip text
 * and the country-zone row. findRequiredView takes the view id and a description for its error
 * message, so each of these ids must exist in the inflated layout. No fields are bound.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class BindingPhoneActivity$$ViewBinder<T extends BindingPhoneActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * The single local view is reused for each lookup, and each listener holds on to target.
   * DebouncingOnClickListener drops a second click that comes before the first has been handled.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_obtain_verfication_code, "method 'onObtainVerificationCodeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onObtainVerificationCodeClick();
        }
      });
    view = finder.findRequiredView(source, R.id.btn_bind, "method 'onBindClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onBindClick();
        }
      });
    view = finder.findRequiredView(source, R.id.tx_ignore, "method 'onIgnoreClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onIgnoreClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_select_country_zone, "method 'onSelectCountryZoneClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(
          View p0
        ) {
          target.onSelectCountryZoneClick();
        }
      });
  }

  /**
   * Nothing is detached here, so the click listeners stay on the views after unbind.
   */
  @Override public void unbind(T target) {
  }
}
