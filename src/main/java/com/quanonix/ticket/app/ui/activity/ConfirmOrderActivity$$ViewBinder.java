/*
 * Binds the views of a ConfirmOrderActivity to its package-visible fields, wires five click
 * targets to its no-argument handlers, and clears those fields again on unbind. bind looks up each
 * id in source through the Finder, casts the view to the field's type and stores it on the target.
 * For the clickable ids it attaches a listener that forwards to the matching target method. unbind
 * sets the same 22 fields back to null but leaves the click listeners on their views.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * ButterKnife picks this class for ConfirmOrderActivity when ButterKnife.bind(this) runs, and
 * calls bind then, and unbind later.
 */
public class ConfirmOrderActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ConfirmOrderActivity> implements butterknife.ButterKnife.ViewBinder<T> {
    /**
     * Every view here is required: if an id is absent from source, findRequiredView fails, and the
     * quoted description names the field or method that needed it.
     */
    @Override public void bind(final butterknife.ButterKnife.Finder finder, final T target, Object source) {
        // One local is reused for every lookup, so each value is used only up to the next lookup.
        View view;
        view = finder.findRequiredView(source, R.id.aco_timeLay, "field 'timeLay'");
        // castView converts the found View to the declared field type, so the layout's view class
        // must match the field's type in ConfirmOrderActivity.
        target.timeLay = finder.castView(view, R.id.aco_timeLay, "field 'timeLay'");
        view = finder.findRequiredView(source, R.id.times, "field 'times'");
        target.times = finder.castView(view, R.id.times, "field 'times'");
        view = finder.findRequiredView(source, R.id.itml_film_name_tv, "field 'filmNameTv'");
        target.filmNameTv = finder.castView(view, R.id.itml_film_name_tv, "field 'filmNameTv'");
        view = finder.findRequiredView(source, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'");
        target.cinemaNameTv = finder.castView(view, R.id.itml_cinema_name_tv, "field 'cinemaNameTv'");
        view = finder.findRequiredView(source, R.id.itml_show_date_tv, "field 'showDateTv'");
        target.showDateTv = finder.castView(view, R.id.itml_show_date_tv, "field 'showDateTv'");
        view = finder.findRequiredView(source, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'");
        target.languageAndVisionTv = finder.castView(view, R.id.itml_language_and_vision_tv, "field 'languageAndVisionTv'");
        view = finder.findRequiredView(source, R.id.itml_seat_tv, "field 'seatTv'");
        target.seatTv = finder.castView(view, R.id.itml_seat_tv, "field 'seatTv'");
        view = finder.findRequiredView(source, R.id.ppdd_fee_tv, "field 'ppddFeeTv'");
        target.ppddFeeTv = finder.castView(view, R.id.ppdd_fee_tv, "field 'ppddFeeTv'");
        view = finder.findRequiredView(source, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'");
        target.ppddFeeLayout = finder.castView(view, R.id.ppdd_fee_layout, "field 'ppddFeeLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
        target.ppddTicketContentLayout = finder.castView(view, R.id.ppdd_ticket_content_layout, "field 'ppddTicketContentLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_ticket_list, "field 'ppddTicketList'");
        target.ppddTicketList = finder.castView(view, R.id.ppdd_ticket_list, "field 'ppddTicketList'");
        view = finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'");
        target.ppddGoodList = finder.castView(view, R.id.ppdd_good_list, "field 'ppddGoodList'");
        view = finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
        target.ppddGoodFeeTv = finder.castView(view, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
        view = finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
        target.ppddGoodFeeLayout = finder.castView(view, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
        target.ppddGoodContentLayout = finder.castView(view, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_line, "field 'line'");
        // The field is a plain View, so the found view is stored without a cast.
        target.line = view;
        view = finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
        target.ppddFavourableLayout = finder.castView(view, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
        target.ppddFavourableText = finder.castView(view, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
        view = finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
        target.ppddFavourablePrice = finder.castView(view, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
        view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'");
        target.buyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'buyAttentionDetailTv'");
        view = finder.findRequiredView(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
        target.ppddCompensationLayout = finder.castView(view, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
        view = finder.findRequiredView(source, R.id.ppdd_compensation_list, "field 'ppddCompensationList'");
        target.ppddCompensationList = finder.castView(view, R.id.ppdd_compensation_list, "field 'ppddCompensationList'");
        // Click-only ids are not stored on the target; the view reference is needed only to attach
        // the listener.
        view = finder.findRequiredView(source, R.id.aco_select_fav_layout, "method 'onClickSelectPrivilege'");
        // DebouncingOnClickListener filters rapid repeated clicks before it calls doClick, so a
        // double tap on these controls normally reaches the handler once.
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    // The clicked view p0 is ignored; each handler takes no arguments and reads
                    // whatever it needs from the activity.
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        // target is the final parameter of bind, captured here, so the listener
                        // keeps a reference to the activity for as long as the view holds the
                        // listener.
                        target.onClickSelectPrivilege(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.aco_ensure_bt_ex, "method 'onClickEnsureBt'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickEnsureBt(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.aco_invoice_information_layout, "method 'onClickInvoiceInformation'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickInvoiceInformation(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.aco_show_detail_layout, "method 'onClickShowOrderDetail'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickShowOrderDetail(
                        );
                    }
                });
        view = finder.findRequiredView(source, R.id.aco_dark_view, "method 'onClickDarkView'");
        view.setOnClickListener(
                new butterknife.internal.DebouncingOnClickListener() {
                    @Override public void doClick(
                            android.view.View p0
                    ) {
                        target.onClickDarkView(
                        );
                    }
                });
    }

    /**
     * Only fields are cleared here; handlers attached in bind remain on their views and still
     * point at the target.
     */
    @Override public void unbind(T target) {
        target.timeLay = null;
        target.times = null;
        target.filmNameTv = null;
        target.cinemaNameTv = null;
        target.showDateTv = null;
        target.languageAndVisionTv = null;
        target.seatTv = null;
        target.ppddFeeTv = null;
        target.ppddFeeLayout = null;
        target.ppddTicketContentLayout = null;
        target.ppddTicketList = null;
        target.ppddGoodList = null;
        target.ppddGoodFeeTv = null;
        target.ppddGoodFeeLayout = null;
        target.ppddGoodContentLayout = null;
        target.line = null;
        target.ppddFavourableLayout = null;
        target.ppddFavourableText = null;
        target.ppddFavourablePrice = null;
        target.buyAttentionDetailTv = null;
        target.ppddCompensationLayout = null;
        target.ppddCompensationList = null;
    }
}
