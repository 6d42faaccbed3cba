/*
 * Fills the schedule row holder's four view fields from an inflated row and nulls them again on
 * unbind. Each view is found as required by id in source and cast to its field's type.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaListScheduleAdapter$ViewHolder$$ViewBinder<T extends CinemaListScheduleAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * A missing id makes the finder fail the bind, and the quoted name identifies the field in its
   * message.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    target.tvScheduleBeginTime = finder.castView(view, R.id.tv_schedule_begin_time, "field 'tvScheduleBeginTime'");
    view = finder.findRequiredView(source, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
    target.tvScheduleLanguage = finder.castView(view, R.id.tv_schedule_language, "field 'tvScheduleLanguage'");
    view = finder.findRequiredView(source, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    target.tvSchedulePrice = finder.castView(view, R.id.tv_schedule_price, "field 'tvSchedulePrice'");
    view = finder.findRequiredView(source, R.id.layout_schedule_content, "field 'layoutScheduleContent'");
    target.layoutScheduleContent = finder.castView(view, R.id.layout_schedule_content, "field 'layoutScheduleContent'");
  }

  /**
   * Only the four bound view fields are cleared; the holder's callback and position are left as
   * they are.
   */
  @Override public void unbind(T target) {
    target.tvScheduleBeginTime = null;
    target.tvScheduleLanguage = null;
    target.tvSchedulePrice = null;
    target.layoutScheduleContent = null;
  }
}
