/*
 * Binds 23 views of ShowOrderCodeActivity's take-ticket layout by resource id and attaches click
 * handlers to its three closing controls. Each step finds the required view in source, casts it to
 * the field's declared type and stores it on target. The three buttons also get a
 * DebouncingOnClickListener that calls one target method. unbind clears all 23 fields again.
 */
package com.quanonix.ticket.app.ui.activity;

import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class ShowOrderCodeActivity$$ViewBinder<T extends ShowOrderCodeActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // The single view variable is reused for each lookup, so each setOnClickListener acts on the
    // view found just before it.
    View view;
    // Film block: title, name, ticket count with seats, cinema and hall, show time, language and
    // format, poster image and the layout holding them. findRequiredView throws when an id is
    // missing, and castView throws when the view is not of the field's type; the quoted text names
    // the field in those messages.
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
    // Goods block: two name and count pairs, a more-items tip, a total tip, an image and the
    // enclosing layout. ShowOrderCodeActivity hides this layout, but the views must still exist
    // because every lookup here is required.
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
    // Pager that holds the code pages, followed by layoutBottomCircle, layoutCodeInfo and
    // icCloseDialog.
    view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
    target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
    view = finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutBottomCircle = finder.castView(view, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    view = finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.layoutCodeInfo = finder.castView(view, R.id.layout_code_info, "field 'layoutCodeInfo'");
    view = finder.findRequiredView(source, R.id.ic_close_dialog, "field 'icCloseDialog'");
    target.icCloseDialog = finder.castView(view, R.id.ic_close_dialog, "field 'icCloseDialog'");
    // From here each view is both a field and a click target; the description names field and
    // method so a missing view reports both.
    view = finder.findRequiredView(source, R.id.take_ticket_btn_close, "field 'btnClose' and method 'onClickCloseTipsBtn'");
    target.btnClose = finder.castView(view, R.id.take_ticket_btn_close, "field 'btnClose'");
    // The debouncing listener ignores further clicks until a runnable posted to the view
    // re-enables it, so a quick double tap reaches onClickCloseTipsBtn once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCloseTipsBtn();
        }
      });
    // Same two-part description as above; a missing view fails with a message naming btnGetLater
    // and onClickGetLaterBtn.
    view = finder.findRequiredView(source, R.id.take_ticket_btn_get_later, "field 'btnGetLater' and method 'onClickGetLaterBtn'");
    target.btnGetLater = finder.castView(view, R.id.take_ticket_btn_get_later, "field 'btnGetLater'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickGetLaterBtn();
        }
      });
    // ivClose is cast to IconfontTextView, so the view with this id must be that type or castView
    // fails.
    view = finder.findRequiredView(source, R.id.take_ticket_iv_close, "field 'ivClose' and method 'onClickCloseBtn'");
    target.ivClose = finder.castView(view, R.id.take_ticket_iv_close, "field 'ivClose'");
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override
        public void doClick(View p0) {
          target.onClickCloseBtn();
        }
      });
  }

  /**
   * Nulls every field bind set, in the same order, so target holds no views after unbinding. The
   * three click listeners stay on the views themselves; only the fields are released.
   */
  @Override
  public void unbind(T target) {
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
    target.icCloseDialog = null;
    target.btnClose = null;
    target.btnGetLater = null;
    target.ivClose = null;
  }
}
