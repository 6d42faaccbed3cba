/*
 * Wires MyOrderDetailActivity to its inflated layout. bind looks up each view the activity uses by
 * resource id, casts it into the matching activity field, and attaches click listeners that
 * forward to the activity's handler methods. unbind later clears the fields that bind assigned.
 * The activity triggers this through ButterKnife.bind(this), which must run after the content view
 * is set, because every lookup here is a required one. The binder keeps no state of its own; all
 * results are written into the target object passed in.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * Generic over any subtype of the activity, so the same field assignments apply to any T that
 * inherits these package-visible fields.
 */
public class MyOrderDetailActivity$$ViewBinder<T extends MyOrderDetailActivity> implements ButterKnife.ViewBinder<T> {
  /**
   * Runs the lookups in a fixed sequence: first every field, then the views that only receive
   * click listeners, reusing one local variable for the view just found. A missing id stops
   * binding with an exception whose message carries the quoted description, so the layout must
   * contain every id listed here.
   */
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // Reused for each lookup and holds only the latest value, which is why each listener is
    // attached straight after its own findRequiredView call.
    View view;
    // The third argument is only descriptive text for error messages; it names the target field so
    // a failing lookup shows which member could not be bound.
    view = finder.findRequiredView(source, R.id.ihwrt_right_tv, "field 'ihwrtRightTv'");
    // castView returns the found view typed as the field's declared type (here a TextView), so a
    // layout view of a different type fails when it is assigned to the field.
    target.ihwrtRightTv = finder.castView(view, R.id.ihwrt_right_tv, "field 'ihwrtRightTv'");
    // refreshLayout and errorMessageTv form the error and retry block that the activity's
    // showErrorView shows in place of the order content.
    view = finder.findRequiredView(source, R.id.ifr_refresh_layout, "field 'refreshLayout'");
    target.refreshLayout = finder.castView(view, R.id.ifr_refresh_layout, "field 'refreshLayout'");
    view = finder.findRequiredView(source, R.id.ifr_error_message, "field 'errorMessageTv'");
    target.errorMessageTv = finder.castView(view, R.id.ifr_error_message, "field 'errorMessageTv'");
    view = finder.findRequiredView(source, R.id.ticket_info_container, "field 'ticketInfoContainer'");
    target.ticketInfoContainer = finder.castView(view, R.id.ticket_info_container, "field 'ticketInfoContainer'");
    view = finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'itmlFilmNameTv'");
    target.itmlFilmNameTv = finder.castView(view, R.id.itml_film_name_tv, "field 'itmlFilmNameTv'");
    view = finder.findRequiredView(source, R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'");
    target.itmlTicketCountTv = finder.castView(view, R.id.itml_ticket_count_tv, "field 'itmlTicketCountTv'");
    view = finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'");
    target.itmlCinemaNameTv = finder.castView(view, R.id.itml_cinema_name_tv, "field 'itmlCinemaNameTv'");
    view = finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'itmlShowDateTv'");
    target.itmlShowDateTv = finder.castView(view, R.id.itml_show_date_tv, "field 'itmlShowDateTv'");
    view = finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'");
    target.itmlLanguageAndVisionTv = finder.castView(view, R.id.itml_language_and_vision_tv, "field 'itmlLanguageAndVisionTv'");
    view = finder.findRequiredView(source, R.id.itml_seat_tv, "field 'itmlSeatTv'");
    target.itmlSeatTv = finder.castView(view, R.id.itml_seat_tv, "field 'itmlSeatTv'");
    view = finder.findRequiredView(source, R.id.itml_phone_tv, "field 'itmlPhoneTv'");
    target.itmlPhoneTv = finder.castView(view, R.id.itml_phone_tv, "field 'itmlPhoneTv'");
    view = finder.findRequiredView(source, R.id.itml_phone_layout, "field 'itmlPhoneLayout'");
    target.itmlPhoneLayout = finder.castView(view, R.id.itml_phone_layout, "field 'itmlPhoneLayout'");
    view = finder.findRequiredView(source, R.id.goods_entrance_container, "field 'goodsEntranceContainer'");
    target.goodsEntranceContainer = finder.castView(view, R.id.goods_entrance_container, "field 'goodsEntranceContainer'");
    view = finder.findRequiredView(source, R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'");
    target.layoutTicketGoodsListContainer = finder.castView(view, R.id.layout_ticket_goods_list_container, "field 'layoutTicketGoodsListContainer'");
    view = finder.findRequiredView(source, R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'");
    target.amodPosMessageCountTv = finder.castView(view, R.id.amod_pos_message_count_tv, "field 'amodPosMessageCountTv'");
    // This view is both stored in a field and given a click handler, so its description names the
    // field and the method together.
    view = finder.findRequiredView(source, R.id.layout_first_good, "field 'layoutFirstGood' and method 'onClickGoodsDetailLayout'");
    target.layoutFirstGood = finder.castView(view, R.id.layout_first_good, "field 'layoutFirstGood'");
    // The listener goes on the local view found two lines above, so reordering these lookups would
    // attach it to the wrong view. ButterKnife's DebouncingOnClickListener drops clicks that
    // arrive while an earlier click is still pending, so a quick double tap calls the handler
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        // target is declared final so the anonymous listener can capture it; the call forwards to
        // the activity's handler, which passes the event on to its presenter.
        target.onClickGoodsDetailLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.goods_info_container, "field 'goodsInfoContainer'");
    target.goodsInfoContainer = finder.castView(view, R.id.goods_info_container, "field 'goodsInfoContainer'");
    view = finder.findRequiredView(source, R.id.goods_title_tv, "field 'goodsTitleTv'");
    target.goodsTitleTv = finder.castView(view, R.id.goods_title_tv, "field 'goodsTitleTv'");
    view = finder.findRequiredView(source, R.id.goods_list_container, "field 'goodsListContainer'");
    target.goodsListContainer = finder.castView(view, R.id.goods_list_container, "field 'goodsListContainer'");
    view = finder.findRequiredView(source, R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'");
    target.itmlGoodsPhoneTv = finder.castView(view, R.id.itml_goods_phone_tv, "field 'itmlGoodsPhoneTv'");
    view = finder.findRequiredView(source, R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'");
    target.itmlGoodsPhoneLayout = finder.castView(view, R.id.itml_goods_phone_layout, "field 'itmlGoodsPhoneLayout'");
    // The ticket-code and goods-code rows and their shared container are shown or hidden by the
    // activity's updateCodeInfo, depending on which codes the order has.
    view = finder.findRequiredView(source, R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'");
    target.amodTicketCodeContainer = finder.castView(view, R.id.amod_ticket_code_container, "field 'amodTicketCodeContainer'");
    view = finder.findRequiredView(source, R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'");
    target.amodTicketCodeTv = finder.castView(view, R.id.amod_ticket_code_tv, "field 'amodTicketCodeTv'");
    view = finder.findRequiredView(source, R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'");
    target.amodGoodsCodeContainer = finder.castView(view, R.id.amod_goods_code_container, "field 'amodGoodsCodeContainer'");
    view = finder.findRequiredView(source, R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'");
    target.amodGoodsCodeTv = finder.castView(view, R.id.amod_goods_code_tv, "field 'amodGoodsCodeTv'");
    view = finder.findRequiredView(source, R.id.amod_code_info_container, "field 'amodCodeInfoContainer'");
    target.amodCodeInfoContainer = finder.castView(view, R.id.amod_code_info_container, "field 'amodCodeInfoContainer'");
    view = finder.findRequiredView(source, R.id.amod_order_num_tv, "field 'orderNumTv'");
    target.orderNumTv = finder.castView(view, R.id.amod_order_num_tv, "field 'orderNumTv'");
    view = finder.findRequiredView(source, R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'");
    target.orderCreateTimeTv = finder.castView(view, R.id.amod_order_create_time_tv, "field 'orderCreateTimeTv'");
    view = finder.findRequiredView(source, R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'");
    target.orderSeparatePrice = finder.castView(view, R.id.amod_order_separate_price_tv, "field 'orderSeparatePrice'");
    view = finder.findRequiredView(source, R.id.amod_order_total_price_tv, "field 'orderTotalPrice'");
    target.orderTotalPrice = finder.castView(view, R.id.amod_order_total_price_tv, "field 'orderTotalPrice'");
    view = finder.findRequiredView(source, R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'");
    target.orderGoodsPassword = finder.castView(view, R.id.amod_order_goods_password_tv, "field 'orderGoodsPassword'");
    view = finder.findRequiredView(source, R.id.amod_order_fee, "field 'orderFee'");
    target.orderFee = finder.castView(view, R.id.amod_order_fee, "field 'orderFee'");
    view = finder.findRequiredView(source, R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'");
    target.amodCinemaNameTv = finder.castView(view, R.id.amod_cinema_name_tv, "field 'amodCinemaNameTv'");
    view = finder.findRequiredView(source, R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'");
    target.amodCinemaAddressTv = finder.castView(view, R.id.amod_cinema_address_tv, "field 'amodCinemaAddressTv'");
    view = finder.findRequiredView(source, R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'");
    target.amodCustomPhoneLayout = finder.castView(view, R.id.amod_custom_phone_layout, "field 'amodCustomPhoneLayout'");
    view = finder.findRequiredView(source, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    target.tvCustomPhone = finder.castView(view, R.id.tv_custom_phone, "field 'tvCustomPhone'");
    view = finder.findRequiredView(source, R.id.ibntkl_title_tv, "field 'ibntklTitleTv'");
    target.ibntklTitleTv = finder.castView(view, R.id.ibntkl_title_tv, "field 'ibntklTitleTv'");
    view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    view = finder.findRequiredView(source, R.id.layout_need_know, "field 'layoutNeedKonw'");
    target.layoutNeedKonw = finder.castView(view, R.id.layout_need_know, "field 'layoutNeedKonw'");
    view = finder.findRequiredView(source, R.id.ticket_info_container_line_bottom, "field 'ticketInfoLineBottom'");
    // The field is declared as a plain View, so the found view is assigned directly without a
    // cast.
    target.ticketInfoLineBottom = view;
    // From here on, views are looked up only to receive click listeners and are not stored in
    // fields, so unbind has nothing to clear for them.
    view = finder.findRequiredView(source, R.id.amod_phone_icon, "method 'onClickCallCinemaPhoneBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCallCinemaPhoneBtn();
      }
    });
    // The pay and cancel buttons forward to the activity, which calls the presenter's gotoPay or
    // cancelOrder.
    view = finder.findRequiredView(source, R.id.amod_buy_order_bt, "method 'onClickBuyOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickBuyOrderBtn();
      }
    });
    view = finder.findRequiredView(source, R.id.amod_cancel_order_bt, "method 'onClickCancelOrderBtn'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickCancelOrderBtn();
      }
    });
    // Forwards to the activity's onShowCodeDetailClick, which hands the request to the presenter.
    view = finder.findRequiredView(source, R.id.show_code_detail_btn, "method 'onShowCodeDetailClick'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onShowCodeDetailClick();
      }
    });
    // The retry button inside the error block makes the activity request the order detail again.
    view = finder.findRequiredView(source, R.id.ifr_refresh_bt, "method 'onClickRefresh'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickRefresh();
      }
    });
  }

  /**
   * Clears exactly the fields that bind assigned, in the same order, so the activity stops
   * referencing views after unbinding. Listeners set in bind stay on the views themselves.
   */
  @Override
  public void unbind(T target) {
    target.ihwrtRightTv = null;
    target.refreshLayout = null;
    target.errorMessageTv = null;
    target.ticketInfoContainer = null;
    target.itmlFilmNameTv = null;
    target.itmlTicketCountTv = null;
    target.itmlCinemaNameTv = null;
    target.itmlShowDateTv = null;
    target.itmlLanguageAndVisionTv = null;
    target.itmlSeatTv = null;
    target.itmlPhoneTv = null;
    target.itmlPhoneLayout = null;
    target.goodsEntranceContainer = null;
    target.layoutTicketGoodsListContainer = null;
    target.amodPosMessageCountTv = null;
    target.layoutFirstGood = null;
    target.goodsInfoContainer = null;
    target.goodsTitleTv = null;
    target.goodsListContainer = null;
    target.itmlGoodsPhoneTv = null;
    target.itmlGoodsPhoneLayout = null;
    target.amodTicketCodeContainer = null;
    target.amodTicketCodeTv = null;
    target.amodGoodsCodeContainer = null;
    target.amodGoodsCodeTv = null;
    target.amodCodeInfoContainer = null;
    target.orderNumTv = null;
    target.orderCreateTimeTv = null;
    target.orderSeparatePrice = null;
    target.orderTotalPrice = null;
    target.orderGoodsPassword = null;
    target.orderFee = null;
    target.amodCinemaNameTv = null;
    target.amodCinemaAddressTv = null;
    target.amodCustomPhoneLayout = null;
    target.tvCustomPhone = null;
    target.ibntklTitleTv = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.layoutNeedKonw = null;
    // This is the last field that bind assigns. Any new field added to bind needs a matching null
    // here.
    target.ticketInfoLineBottom = null;
  }
}
