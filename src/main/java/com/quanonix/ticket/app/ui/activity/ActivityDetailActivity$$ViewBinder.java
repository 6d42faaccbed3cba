/*
 * Wires ActivityDetailActivity to its layout for ButterKnife. bind looks up each required view by
 * id, casts it into the matching target field, and attaches debounced click listeners that call
 * the refresh and card handlers. unbind later clears the same fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class ActivityDetailActivity$$ViewBinder<T extends ActivityDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails with the given description when the id is missing, so every view
    // listed here must exist in the content view set before binding.
    view = finder.findRequiredView(source, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
    target.tvActivityInfoHeader = finder.castView(view, R.id.tv_activity_info_header, "field 'tvActivityInfoHeader'");
    view = finder.findRequiredView(source, R.id.tv_activity_info, "field 'tvActivityInfo'");
    target.tvActivityInfo = finder.castView(view, R.id.tv_activity_info, "field 'tvActivityInfo'");
    view = finder.findRequiredView(source, R.id.layout_activity_info, "field 'layoutActivityInfo'");
    target.layoutActivityInfo = finder.castView(view, R.id.layout_activity_info, "field 'layoutActivityInfo'");
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    // The refresh button is both stored in a field and wired to onClickRefreshBtn;
    // DebouncingOnClickListener drops repeat taps that arrive before the previous one is reset.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickRefreshBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // The apply-or-bind view gets only a click listener and no field, so unbind has nothing to
    // clear for it.
    view = finder.findRequiredView(source, R.id.tv_apply_or_bind_card, "method 'onClickCardBtn'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View view) {
          target.onClickCardBtn();
        }
      });
  }

  @Override
  public void unbind(T target) {
    // Only the fields are nulled; the click listeners stay attached to their views.
    target.tvActivityInfoHeader = null;
    target.tvActivityInfo = null;
    target.layoutActivityInfo = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
  }
}
