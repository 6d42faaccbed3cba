/*
 * Connects SeatActivity's views and click handlers. bind looks up three required views by id and
 * casts them into the activity's title, error-message and refresh-layout fields. It then puts
 * debouncing click listeners on six buttons: four section buttons, the ensure button and the
 * refresh button, each calling the activity method of the same name. unbind clears only the three
 * view fields; the listeners stay on the views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SeatActivity$$ViewBinder<T extends SeatActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted text names the field in the error raised when the id is not found in source, so a
    // layout missing this view fails here rather than later.
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'tvTitleName'");
    target.tvTitleName = (TextView) finder.castView(view, R.id.ihb_tv_name, "field 'tvTitleName'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'tvErrorMessage'");
    target.tvErrorMessage = (TextView) finder.castView(view, R.id.ifr_error_message, "field 'tvErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    target.layoutRefresh = (LinearLayout) finder.castView(view, R.id.ifr_refresh_layout, "field 'layoutRefresh'");
    view = finder.findRequiredView(source, R.id.as_bt_section_first, "method 'onClickSelectSectionFirst'");
    // A debouncing listener ignores clicks that arrive while an earlier click is still being
    // dispatched, so a quick double tap runs the handler only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSelectSectionFirst();
      }
    });
    view = finder.findRequiredView(source, R.id.as_bt_section_last, "method 'onClickSelectSectionLast'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSelectSectionLast();
      }
    });
    view = finder.findRequiredView(source, R.id.as_bt_section_addition1, "method 'onClickSelectSectionAddition1'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSelectSectionAddition1();
      }
    });
    view = finder.findRequiredView(source, R.id.as_bt_section_addition2, "method 'onClickSelectSectionAddition2'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickSelectSectionAddition2();
      }
    });
    view = finder.findRequiredView(source, R.id.as_seat_ensure_bt, "method 'onClickEnsureSelect'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickEnsureSelect();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickRefresh();
      }
    });
  }

  /**
   * Only the view fields are nulled; the anonymous listeners still hold the target until their
   * views are released.
   */
  @Override public void unbind(T target) {
    target.tvTitleName = null;
    target.tvErrorMessage = null;
    target.layoutRefresh = null;
  }
}
