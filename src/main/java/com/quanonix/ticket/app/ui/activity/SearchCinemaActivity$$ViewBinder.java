/*
 * Connects SearchCinemaActivity to its layout: bind looks up four required views by id and stores
 * them in the activity's fields, and it wires the cancel text to onClickBackBtn. unbind clears
 * those four fields so the activity no longer holds the views. bind must run before any code reads
 * the fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SearchCinemaActivity$$ViewBinder<T extends SearchCinemaActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for each lookup; findRequiredView fails with an error naming the field
    // when the id is absent from the layout.
    View view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    // The cancel view is only looked up to attach a listener, so no field keeps it and unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.tv_cancel, "method 'onClickBackBtn'");
    // ButterKnife's debouncing listener drops clicks that arrive before the previous click has
    // been dispatched, so a double tap calls onClickBackBtn once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        android.view.View p0
      ) {
        target.onClickBackBtn();
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
  }
}
