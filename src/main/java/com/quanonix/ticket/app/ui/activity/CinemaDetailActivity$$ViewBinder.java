/*
 * Binds the cinema detail screen's views to the activity's fields and sends their clicks to its
 * handler methods. bind finds each id in source with findRequiredView, which fails with the given
 * description if the view is absent, casts it to the field's type, and, for click ids, adds a
 * DebouncingOnClickListener that calls the matching method on target. unbind clears the seven view
 * fields that bind assigned.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CinemaDetailActivity$$ViewBinder<T extends CinemaDetailActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ifr_error_img, "field 'ifrErrorImg'");
    target.ifrErrorImg = finder.castView(view, R.id.ifr_error_img, "field 'ifrErrorImg'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    target.ifrErrorMessage = finder.castView(view, R.id.ifr_error_message, "field 'ifrErrorMessage'");
    // The refresh button id is both a field and a click target, so the same view is cast into
    // ifrRefreshBt and then given the listener that calls onClickRefreshBtn.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "field 'ifrRefreshBt' and method 'onClickRefreshBtn'");
    target.ifrRefreshBt = finder.castView(view, R.id.ifr_refresh_bt, "field 'ifrRefreshBt'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickRefreshBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    target.ifrRefreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'ifrRefreshLayout'");
    view = finder.findRequiredView(source, R.id.tv_still_header_name, "field 'tvStillHeaderName'");
    target.tvStillHeaderName = finder.castView(view, R.id.tv_still_header_name, "field 'tvStillHeaderName'");
    view = finder.findRequiredView(source, R.id.layout_film_stills, "field 'layoutFilmStills'");
    target.layoutFilmStills = finder.castView(view, R.id.layout_film_stills, "field 'layoutFilmStills'");
    view = finder.findRequiredView(source, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    target.tvStgimgsNumber = finder.castView(view, R.id.tv_stgimgs_number, "field 'tvStgimgsNumber'");
    // The refund rule, stills header, address and phone layouts are looked up only to attach click
    // listeners; no field holds them, so unbind has nothing to clear for these four.
    view = finder.findRequiredView(source, R.id.layout_refund_rule, "method 'onClickRefundRuleBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickRefundRuleBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_stgimgs_header, "method 'onClickStgimgsDetailBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickStgimgsDetailBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_cinema_adderss, "method 'onClickCinemaAddressBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickCinemaAddressBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.layout_cinema_phone, "method 'onClickCinemaPhoneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickCinemaPhoneBtn();
      }
    });
  }

  /**
   * Setting the fields to null drops the activity's references to the views; the click listeners
   * attached in bind are not removed here.
   */
  @Override
  public void unbind(T target) {
    target.ifrErrorImg = null;
    target.ifrErrorMessage = null;
    target.ifrRefreshBt = null;
    target.ifrRefreshLayout = null;
    target.tvStillHeaderName = null;
    target.layoutFilmStills = null;
    target.tvStgimgsNumber = null;
  }
}
