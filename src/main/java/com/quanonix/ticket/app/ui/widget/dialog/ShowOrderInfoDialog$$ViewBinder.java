/*
 * Binds the views of a ShowOrderInfoDialog to its fields by resource id and routes clicks on its
 * three close-type buttons to the dialog's single onClick; unbind clears those fields again. The
 * dialog's onCreate calls ButterKnife.bind only after setContentView, so every id looked up here
 * already exists in the inflated layout when bind runs. The fields are package-private in the
 * dialog, which is what lets this binder, in the same package, assign them directly.
 */
package com.quanonix.ticket.app.ui.widget.dialog;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Typed on T extending the dialog so the same binder can fill the fields of the dialog or of any
 * subclass of it.
 */
public class ShowOrderInfoDialog$$ViewBinder<T extends com.quanonix.ticket.app.ui.widget.dialog.ShowOrderInfoDialog> implements ButterKnife.ViewBinder<T> {
  /**
   * Each view goes through two steps: findRequiredView looks the id up in source and fails with an
   * error if it is absent, then castView casts it to the target field's declared type and fails on
   * a type mismatch. The quoted description only appears in those error messages.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.take_ticket_tv_title, "field 'takeTicketTvTitle'");
    target.takeTicketTvTitle = finder.castView(view, R.id.take_ticket_tv_title, "field 'takeTicketTvTitle'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_name, "field 'takeTicketFilmName'");
    target.takeTicketFilmName = finder.castView(view, R.id.take_ticket_film_name, "field 'takeTicketFilmName'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_number, "field 'takeTicketFilmNumber'");
    target.takeTicketFilmNumber = finder.castView(view, R.id.take_ticket_film_number, "field 'takeTicketFilmNumber'");
    view = finder.findRequiredView(source, R.id.take_ticket_cinema_hall, "field 'takeTicketCinemaHall'");
    target.takeTicketCinemaHall = finder.castView(view, R.id.take_ticket_cinema_hall, "field 'takeTicketCinemaHall'");
    view = finder.findRequiredView(source, R.id.take_ticket_play_time, "field 'takeTicketPlayTime'");
    target.takeTicketPlayTime = finder.castView(view, R.id.take_ticket_play_time, "field 'takeTicketPlayTime'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_style, "field 'takeTicketFilmStyle'");
    target.takeTicketFilmStyle = finder.castView(view, R.id.take_ticket_film_style, "field 'takeTicketFilmStyle'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_picture, "field 'takeTicketFilmPicture'");
    target.takeTicketFilmPicture = finder.castView(view, R.id.take_ticket_film_picture, "field 'takeTicketFilmPicture'");
    view = finder.findRequiredView(source, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'");
    target.takeTicketFilmInfoLayout = finder.castView(view, R.id.take_ticket_film_info_layout, "field 'takeTicketFilmInfoLayout'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_name, "field 'takeTicketGoodsName'");
    target.takeTicketGoodsName = finder.castView(view, R.id.take_ticket_goods_name, "field 'takeTicketGoodsName'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_number, "field 'takeTicketGoodsNumber'");
    target.takeTicketGoodsNumber = finder.castView(view, R.id.take_ticket_goods_number, "field 'takeTicketGoodsNumber'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods2_name, "field 'takeTicketGoods2Name'");
    target.takeTicketGoods2Name = finder.castView(view, R.id.take_ticket_goods2_name, "field 'takeTicketGoods2Name'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods2_number, "field 'takeTicketGoods2Number'");
    target.takeTicketGoods2Number = finder.castView(view, R.id.take_ticket_goods2_number, "field 'takeTicketGoods2Number'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_more_tips, "field 'takeTicketGoodsMoreTips'");
    target.takeTicketGoodsMoreTips = finder.castView(view, R.id.take_ticket_goods_more_tips, "field 'takeTicketGoodsMoreTips'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_total_tips, "field 'takeTicketGoodsTotalTips'");
    target.takeTicketGoodsTotalTips = finder.castView(view, R.id.take_ticket_goods_total_tips, "field 'takeTicketGoodsTotalTips'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_picture, "field 'takeTicketGoodsPicture'");
    target.takeTicketGoodsPicture = finder.castView(view, R.id.take_ticket_goods_picture, "field 'takeTicketGoodsPicture'");
    view = finder.findRequiredView(source, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'");
    target.takeTicketGoodsInfoLayout = finder.castView(view, R.id.take_ticket_goods_info_layout, "field 'takeTicketGoodsInfoLayout'");
    // The pager that pages between the ticket-code and goods-code views; the dialog supplies its
    // adapter and page listener after binding.
    view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
    target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
    // The dot-indicator container; the dialog's page listener enables and disables its first two
    // children by index.
    view = finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutBottomCircle = finder.castView(view, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    view = finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.layoutCodeInfo = finder.castView(view, R.id.layout_code_info, "field 'layoutCodeInfo'");
    // The description names both the field and the method because this view also carries the click
    // handler, so a missing id breaks both.
    view = finder.findRequiredView(source, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose' and method 'onClick'");
    target.takeTicketBtnClose = finder.castView(view, R.id.take_ticket_btn_close, "field 'takeTicketBtnClose'");
    // A debouncing listener rather than a plain one, so a quick double tap does not run onClick,
    // and with it the dismiss and callback, twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        // All three buttons share the dialog's onClick, which tells them apart by the clicked
        // view's id.
        target.onClick(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater' and method 'onClick'");
    target.takeTicketBtnGetLater = finder.castView(view, R.id.take_ticket_btn_get_later, "field 'takeTicketBtnGetLater'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
    // Declared as a plain View in the dialog, so the cast accepts any view type for this id.
    view = finder.findRequiredView(source, R.id.take_ticket_iv_close, "field 'takeTicketIvClose' and method 'onClick'");
    target.takeTicketIvClose = finder.castView(view, R.id.take_ticket_iv_close, "field 'takeTicketIvClose'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override public void doClick(View p0) {
        target.onClick(p0);
      }
    });
  }

  /**
   * Only the field references are nulled; the click listeners set in bind stay attached to the
   * views themselves.
   */
  @Override public void unbind(T target) {
    target.takeTicketTvTitle = null;
    target.takeTicketFilmName = null;
    target.takeTicketFilmNumber = null;
    target.takeTicketCinemaHall = null;
    target.takeTicketPlayTime = null;
    target.takeTicketFilmStyle = null;
    target.takeTicketFilmPicture = null;
    target.takeTicketFilmInfoLayout = null;
    target.takeTicketGoodsName = null;
    target.takeTicketGoodsNumber = null;
    target.takeTicketGoods2Name = null;
    target.takeTicketGoods2Number = null;
    target.takeTicketGoodsMoreTips = null;
    target.takeTicketGoodsTotalTips = null;
    target.takeTicketGoodsPicture = null;
    target.takeTicketGoodsInfoLayout = null;
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.takeTicketBtnClose = null;
    target.takeTicketBtnGetLater = null;
    target.takeTicketIvClose = null;
  }
}
