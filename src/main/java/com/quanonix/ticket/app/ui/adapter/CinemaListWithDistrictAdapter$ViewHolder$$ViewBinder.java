/*
 * Connects a CinemaListWithDistrictAdapter.ViewHolder to the views of one inflated cinema row.
 * bind finds each view by resource id in the source, casts it to the field's type and stores it on
 * the holder, then attaches the goods and cinema click handlers. unbind clears the same thirteen
 * fields. findRequiredView and castView take a description string, which is used when a view is
 * missing or has the wrong type. The holder constructor's ButterKnife.bind call runs this before
 * getView reads any field.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.ui.widget.HallTypeView;
import com.quanonix.ticket.app.ui.widget.TitleMarkView;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class CinemaListWithDistrictAdapter$ViewHolder$$ViewBinder<T extends CinemaListWithDistrictAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup. Only its value right after each
    // findRequiredView matters, both for the cast and, on the two clickable views, for setting the
    // listener.
    View view;
    view = finder.findRequiredView(source, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    target.tvCinemaNameVersion = (TitleMarkView) finder.castView(view, R.id.tv_cinema_name_version, "field 'tvCinemaNameVersion'");
    view = finder.findRequiredView(source, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    target.tvCinemaAddress = (TextView) finder.castView(view, R.id.tv_cinema_address, "field 'tvCinemaAddress'");
    view = finder.findRequiredView(source, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    target.tvRefundFlag = (TextView) finder.castView(view, R.id.tv_refund_flag, "field 'tvRefundFlag'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag_message, "field 'tvActivityTagMessage'");
    target.tvActivityTagMessage = (TextView) finder.castView(view, R.id.tv_activity_tag_message, "field 'tvActivityTagMessage'");
    view = finder.findRequiredView(source, R.id.lcd_activity_tag, "field 'lcdActivityTag'");
    target.lcdActivityTag = (TextView) finder.castView(view, R.id.lcd_activity_tag, "field 'lcdActivityTag'");
    view = finder.findRequiredView(source, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    target.layoutCinemaInfo = (LinearLayout) finder.castView(view, R.id.layout_cinema_info, "field 'layoutCinemaInfo'");
    view = finder.findRequiredView(source, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    target.tvCinemaDistance = (TextView) finder.castView(view, R.id.tv_cinema_distance, "field 'tvCinemaDistance'");
    view = finder.findRequiredView(source, R.id.ic_favourate, "field 'icFavourate'");
    target.icFavourate = (IconfontTextView) finder.castView(view, R.id.ic_favourate, "field 'icFavourate'");
    view = finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog'");
    target.layoutCatalog = (LinearLayout) finder.castView(view, R.id.layout_catalog, "field 'layoutCatalog'");
    view = finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = (TextView) finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view = finder.findRequiredView(source, R.id.view_hall_type, "field 'hallTypeView'");
    target.hallTypeView = (HallTypeView) finder.castView(view, R.id.view_hall_type, "field 'hallTypeView'");
    view = finder.findRequiredView(source, R.id.lcd_space, "field 'space'");
    target.space = (Space) finder.castView(view, R.id.lcd_space, "field 'space'");
    // This view is stored in a field and also gets a click handler, so its description names both.
    // The listener is set on view, which still holds this same lookup.
    view = finder.findRequiredView(source, R.id.lcd_good_layout, "field 'lcdGoodLayout' and method 'onClickGoods'");
    target.lcdGoodLayout = (LinearLayout) finder.castView(view, R.id.lcd_good_layout, "field 'lcdGoodLayout'");
    // ButterKnife's DebouncingOnClickListener suppresses repeated clicks that arrive in quick
    // succession before calling doClick, so a fast double tap reaches onClickGoods once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickGoods(p0);
      }
    });
    // layout_cinema is looked up only to attach its listener. No field keeps it, so unbind has
    // nothing to clear for it.
    view = finder.findRequiredView(source, R.id.layout_cinema, "method 'onClickCinema'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCinema(p0);
      }
    });
  }

  @Override
  public void unbind(T target) {
    target.tvCinemaNameVersion = null;
    target.tvCinemaAddress = null;
    target.tvRefundFlag = null;
    target.tvActivityTagMessage = null;
    target.lcdActivityTag = null;
    target.layoutCinemaInfo = null;
    target.tvCinemaDistance = null;
    target.icFavourate = null;
    target.layoutCatalog = null;
    target.tvCatalog = null;
    target.hallTypeView = null;
    target.space = null;
    target.lcdGoodLayout = null;
  }
}
