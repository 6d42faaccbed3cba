/*
 * Fills the cinema row holder's nine view fields from an inflated row, and clears them again on
 * unbind. For each field, bind asks the finder for a required view by id in source, then casts it
 * to the field's declared type. The quoted string names the field in any error the finder reports.
 * unbind nulls the same fields so the holder no longer references the row's views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CinemaListAdapter$ViewHolder$$ViewBinder<T extends CinemaListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view is required, so an id absent from the layout makes the finder fail the whole bind
   * rather than leave a null field. The order of the lookups only decides which missing id is
   * reported first.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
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
    view = finder.findRequiredView(source, R.id.layout_distance, "field 'layoutDistance'");
    target.layoutDistance = finder.castView(view, R.id.layout_distance, "field 'layoutDistance'");
    view = finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'");
    target.icFavourate = finder.castView(view, R.id.ic_favourate, "field 'icFavourate'");
  }

  /**
   * Clears exactly the fields that bind assigns, leaving nothing else in the holder changed.
   */
  @Override public void unbind(T target) {
    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvGoodFlag = null;
    target.tvRefundFlag = null;
    target.tvActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.layoutDistance = null;
    target.icFavourate = null;
  }
}
