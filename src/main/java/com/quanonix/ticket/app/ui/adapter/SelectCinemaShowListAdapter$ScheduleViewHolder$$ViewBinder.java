/*
 * Binds one schedule cell's views to a SelectCinemaShowListAdapter.ScheduleViewHolder. bind looks
 * up each required view in source and casts it into the matching holder field. It attaches click
 * listeners to the normal and the "more" content layouts, and both listeners call
 * onClickBtnBuyTicket. unbind clears the five view fields.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class SelectCinemaShowListAdapter$ScheduleViewHolder$$ViewBinder<T extends SelectCinemaShowListAdapter.ScheduleViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One local is reused for every lookup, and each find is paired with the cast that follows it.
    View view;
    // findRequiredView throws when the id is missing from source; the quoted text names the field
    // in that error.
    view = finder.findRequiredView(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    target.tvScheduleBeginTime = finder.castView(view, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
    target.tvScheduleLanguage = finder.castView(view, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
    view = finder.findRequiredView(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    target.tvSchedulePrice = finder.castView(view, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    // Both content layouts route to the same handler, so a buy-ticket click fires whichever of the
    // two the adapter left visible.
    view = finder.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContent = finder.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'");
    // DebouncingOnClickListener drops a repeat click that arrives before the main thread
    // re-enables clicks, so a double tap triggers one purchase callback.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBuyTicket(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore' and method 'onClickBtnBuyTicket'");
    target.layoutScheduleContentMore = finder.castView(view, R.id.layout_schedule_content_more, "field 'layoutScheduleContentMore'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBtnBuyTicket(p0);
      }
    });
  }

  /**
   * Only the view fields are nulled; the listeners stay attached to the views and still hold the
   * target.
   */
  @Override
  public void unbind(T target) {
    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;
    target.layoutScheduleContentMore = null;
  }
}
