/*
 * Connects four error-panel fields of FilmCommentListActivity to their views and sends
 * refresh-button taps to onClickRefreshBtn. bind looks up each view by id as a required view and
 * casts it into the target field. unbind clears those same four fields, so the fields can only be
 * read between bind and unbind.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class FilmCommentListActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmCommentListActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // This lookup's description names both the field and the click method, because the refresh
    // button's view is used for both.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    // DebouncingOnClickListener drops quick repeat taps before doClick reaches the activity.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
  }

  @Override
  public void unbind(T target) {
    // Only the fields are cleared here; the click listener stays attached to the view.
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
  }
}
