/*
 * Binds the cinema show screen's views and handlers using ButterKnife's Finder. bind looks up each
 * required view by resource id, casts it into the matching field on the target, and attaches
 * listeners that forward clicks to target methods. unbind clears those same fields. bind has to
 * run before the target reads any of these fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.AdapterView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SelectCinemaShowActivtiy$$ViewBinder<T extends SelectCinemaShowActivtiy> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // lineHeaderBottom is declared as a plain View, so it is stored without a cast.
    view = finder.findRequiredView(source, R.id.line_header_bottom, "field 'lineHeaderBottom'");
    target.lineHeaderBottom = view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // The description names both the field and the click method, so an error about this view
    // covers both uses.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks, so a quick double
    // tap starts a single reload.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.layout_login_tips, "field 'layoutLoginTips'");
    target.layoutLoginTips = finder.castView(view, R.id.layout_login_tips, "field 'layoutLoginTips'");
    view = finder.findRequiredView(source, R.id.tv_login, "field 'tvLogin' and method 'onLoginBtnClick'");
    target.tvLogin = finder.castView(view, R.id.tv_login, "field 'tvLogin'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onLoginBtnClick();
      }
    });
    view = finder.findRequiredView(source, R.id.tv_login_tip, "field 'tvLoginTip'");
    target.tvLoginTip = finder.castView(view, R.id.tv_login_tip, "field 'tvLoginTip'");
    // The icon is only needed for its click, so no field keeps it. The clicked view is passed on
    // so the target can hide the icon's parent.
    view = finder.findRequiredView(source, R.id.icon, "method 'hideLoginTips'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.hideLoginTips(p0);
      }
    });
    // Only an item-click listener is attached here. The cast requires listview_cinema to be an
    // AdapterView.
    view = finder.findRequiredView(source, R.id.listview_cinema, "method 'onCinemaItemSelected'");
    ((AdapterView<?>) view).setOnItemClickListener(new AdapterView.OnItemClickListener() {
      @Override public void onItemClick(AdapterView<?> p0, View p1, int p2, long p3) {
        target.onCinemaItemSelected(p0, p1, p2, p3);
      }
    });
  }

  /**
   * Only the bound fields are nulled; the listeners set in bind stay on their views.
   */
  @Override public void unbind(T target) {
    target.lineHeaderBottom = null;
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.layoutLoginTips = null;
    target.tvLogin = null;
    target.tvLoginTip = null;
  }
}
