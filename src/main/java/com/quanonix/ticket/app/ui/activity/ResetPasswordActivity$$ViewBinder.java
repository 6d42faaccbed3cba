/*
 * Connects the activity's click handlers to its views. bind looks up three required views by id
 * through the finder and attaches a debouncing listener to each, which forwards the click to the
 * matching public method on the target. unbind has an empty body, so nothing is released when
 * unbinding.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
* Generated class from Butter Knife. Do not modify!
*/
public class ResetPasswordActivity$$ViewBinder<T extends ResetPasswordActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The description names the target method, so the finder's error for a view missing from the
    // layout says which binding failed.
    view = finder.findRequiredView(source, R.id.btn_obtain_verfication_code, "method 'onObtainVerificationCodeClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onObtainVerificationCodeClick();
        }
      });
    // A tap on btn_register goes to onEnsureClick, which submits the password reset.
    view = finder.findRequiredView(source, R.id.btn_register, "method 'onEnsureClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onEnsureClick();
        }
      });
    view = finder.findRequiredView(source, R.id.layout_select_country_zone, "method 'onSelectCountryZoneClick'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onSelectCountryZoneClick();
        }
      });
  }

  @Override
  public void unbind(T target) {
  }
}
