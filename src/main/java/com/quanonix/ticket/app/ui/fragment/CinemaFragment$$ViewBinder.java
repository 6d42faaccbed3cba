/*
 * Wires a CinemaFragment to its layout. bind looks up twelve views by id in the given source,
 * casts each one into the matching fragment field, and attaches click listeners that call the
 * fragment's search, refresh, location and screen methods. unbind clears the same twelve fields,
 * so it is meant to follow bind for the same target.
 */
package com.quanonix.ticket.app.ui.fragment;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CinemaFragment$$ViewBinder<T extends CinemaFragment> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView throws if the id is not in the source. The quoted text only names the field
   * (and any method) in that error message, so a missing id fails the whole bind rather than
   * leaving a null field.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.btn_location, "field 'btnLocation'");
    target.btnLocation = finder.castView(view, R.id.btn_location, "field 'btnLocation'");
    view = finder.findRequiredView(source, R.id.btn_cinema_search, "field 'btnCinemaSearch' and method 'onClickSearchBtn'");
    target.btnCinemaSearch = finder.castView(view, R.id.btn_cinema_search, "field 'btnCinemaSearch'");
    // The listener is attached to the view just found, and that view is also stored in
    // btnCinemaSearch. DebouncingOnClickListener drops rapid repeat clicks, so a double tap calls
    // onClickSearchBtn once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickSearchBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.toolbar, "field 'toolbar'");
    target.toolbar = finder.castView(view, R.id.toolbar, "field 'toolbar'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickRefreshBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.listview_cinema, "field 'listviewCinema'");
    target.listviewCinema = finder.castView(view, R.id.listview_cinema, "field 'listviewCinema'");
    view = finder.findRequiredView(source, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    target.layoutCinemaList = finder.castView(view, R.id.layout_cinema_list, "field 'layoutCinemaList'");
    // The location click is attached to the layout_location container, not to the btn_location
    // text inside it, so taps anywhere in that row open location selection.
    view = finder.findRequiredView(source, R.id.layout_location, "field 'layoutLocation' and method 'onClickLocationBtn'");
    target.layoutLocation = finder.castView(view, R.id.layout_location, "field 'layoutLocation'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickLocationBtn();
        }
      });
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.banner_view, "field 'bannerView'");
    target.bannerView = finder.castView(view, R.id.banner_view, "field 'bannerView'");
    view = finder.findRequiredView(source, R.id.btn_cinema_screen, "field 'btnCinemaScreen' and method 'onClickScreenBtn'");
    target.btnCinemaScreen = finder.castView(view, R.id.btn_cinema_screen, "field 'btnCinemaScreen'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          target.onClickScreenBtn();
        }
      });
  }

  /**
   * Only the fields are nulled. The click listeners stay on the views and still hold the target
   * until those views are gone.
   */
  @Override public void unbind(T target) {
    target.btnLocation = null;
    target.btnCinemaSearch = null;
    target.toolbar = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.listviewCinema = null;
    target.layoutCinemaList = null;
    target.layoutLocation = null;
    target.ifrErrorImg = null;
    target.bannerView = null;
    target.btnCinemaScreen = null;
  }
}
