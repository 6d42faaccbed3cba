/*
 * Binds one cinema row's views to a SelectCinemaShowListAdapter.ViewHolder. bind resolves each
 * required view from source and casts it into its holder field. It wires debounced clicks:
 * layout_cinema_info_distance and layout_cinema_schedule both call onClickCinemaItemBtn, and
 * layout_catalog calls onClickCatalog. unbind nulls the fourteen stored view fields. A missing id
 * in the row layout makes bind throw instead of leaving a field null.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SelectCinemaShowListAdapter$ViewHolder$$ViewBinder<T extends SelectCinemaShowListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // A single local holds each found view just long enough to cast it or attach a listener to it.
    View view;
    // The description string only labels the field in the exception thrown when the view is
    // absent.
    view = finder.findRequiredView(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    target.tvCinemaNameVersion = finder.castView(view, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    view = finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    target.tvCinemaAddress = finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    view = finder.findRequiredView(source, R.id.tv_good_flag, "field 'tvGoodFlag'");
    target.tvGoodFlag = finder.castView(view, R.id.tv_good_flag, "field 'tvGoodFlag'");
    view = finder.findRequiredView(source, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    target.tvRefundFlag = finder.castView(view, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'");
    target.tvActivityTag = finder.castView(view, R.id.tv_activity_tag, "field 'tvActivityTag'");
    view = finder.findRequiredView(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    target.layoutCinemaInfo = finder.castView(view, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    view = finder.findRequiredView(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    target.tvCinemaDistance = finder.castView(view, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    view = finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'");
    target.icFavourate = finder.castView(view, R.id.ic_favourate, "field 'icFavourate'");
    view = finder.findRequiredView(source, R.id.layout_schedule, "field 'layoutSchedule'");
    target.layoutSchedule = finder.castView(view, R.id.layout_schedule, "field 'layoutSchedule'");
    // This layout is both stored in a field and made clickable, so the row click callback fires
    // from the distance block too.
    view = finder.findRequiredView(source, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance' and method 'onClickCinemaItemBtn'");
    target.layoutCinemaInfoDistance = finder.castView(view, R.id.layout_cinema_info_distance, "field 'layoutCinemaInfoDistance'");
    // The debouncing listener ignores a second click until the main thread re-enables clicks,
    // which avoids opening the cinema twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCinemaItemBtn(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_schedule_hsv, "field 'layoutScheduleHsv'");
    target.layoutScheduleHsv = finder.castView(view, R.id.layout_schedule_hsv, "field 'layoutScheduleHsv'");
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    // The catalog heading is stored and also routed to onClickCatalog through its own debounced
    // listener.
    view = finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog' and method 'onClickCatalog'");
    target.layoutCatalog = finder.castView(view, R.id.layout_catalog, "field 'layoutCatalog'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCatalog(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.view_hall_type, "field 'hallTypeView'");
    target.hallTypeView = finder.castView(view, R.id.view_hall_type, "field 'hallTypeView'");
    // This view gets a listener but no field, so unbind below has nothing to clear for it; it
    // shares onClickCinemaItemBtn with the distance block.
    view = finder.findRequiredView(source, R.id.layout_cinema_schedule, "method 'onClickCinemaItemBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCinemaItemBtn(p0);
      }
    });
  }

  /**
   * Only fields are reset; the listeners remain on the views and keep a reference to the target.
   */
  @Override
  public void unbind(T target) {
    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.tvActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
    target.layoutSchedule = null;
    target.layoutCinemaInfoDistance = null;
    target.layoutScheduleHsv = null;
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.hallTypeView = null;
  }
}
