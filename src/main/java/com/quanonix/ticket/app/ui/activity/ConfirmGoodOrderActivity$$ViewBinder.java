/*
 * Connects the views of the order-confirmation screen to the fields and click handlers of the
 * activity, and later releases those field references. bind looks up each view by resource id
 * through the Finder, casts it to the declared type of its field and assigns it. Four views also
 * get a DebouncingOnClickListener that forwards the click to a no-argument method on the target.
 * unbind nulls exactly the 18 fields that bind assigned and leaves the click listeners on the
 * views. bind must run before the activity reads any bound field.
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
 * T is bounded by the activity type, so bind and unbind can reach its package-private fields
 * directly. The binder keeps no state of its own between the two calls.
 */
public class ConfirmGoodOrderActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.ConfirmGoodOrderActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    // One View variable is reused for every lookup, and each lookup is finished before the next
    // one starts.
    View view;
    // findRequiredView treats every id as required, so a layout without the id raises an error
    // instead of leaving the field null; the quoted text names the field in that error.
    view = finder.findRequiredView(source, R.id.ihb_tv_name, "field 'ihbTvName'");
    // castView checks the found view against the field's declared type; a view of another class
    // fails with the same description.
    target.ihbTvName = finder.castView(view, R.id.ihb_tv_name, "field 'ihbTvName'");
    view = finder.findRequiredView(source, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    target.igmlGoodNameTv = finder.castView(view, R.id.igml_good_name_tv, "field 'igmlGoodNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    target.igmlGoodCountTv = finder.castView(view, R.id.igml_good_count_tv, "field 'igmlGoodCountTv'");
    view = finder.findRequiredView(source, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    target.igmlCinemaNameTv = finder.castView(view, R.id.igml_cinema_name_tv, "field 'igmlCinemaNameTv'");
    view = finder.findRequiredView(source, R.id.igml_good_list, "field 'igmlGoodList'");
    target.igmlGoodList = finder.castView(view, R.id.igml_good_list, "field 'igmlGoodList'");
    view = finder.findRequiredView(source, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    target.ibntklBuyAttentionDetailTv = finder.castView(view, R.id.ibntkl_buy_attention_detail_tv, "field 'ibntklBuyAttentionDetailTv'");
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    target.acgoInvoiceInformationTv = finder.castView(view, R.id.acgo_invoice_information_tv, "field 'acgoInvoiceInformationTv'");
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_line, "field 'acgoInvoiceInformationLine'");
    // A field declared as plain View needs no cast, so the found view is assigned directly.
    target.acgoInvoiceInformationLine = view;
    // The description names both a field and a method because this one view is stored and also
    // receives a click listener.
    view = finder.findRequiredView(source, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout' and method 'onClick'");
    target.acgoInvoiceInformationLayout = finder.castView(view, R.id.acgo_invoice_information_layout, "field 'acgoInvoiceInformationLayout'");
    // DebouncingOnClickListener drops clicks that arrive before the main thread has handled the
    // first one, so a quick double tap calls onClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = finder.findRequiredView(source, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    target.ppddGoodContentLayout = finder.castView(view, R.id.ppdd_good_content_layout, "field 'ppddGoodContentLayout'");
    // The field is named line although the id is ppdd_line, so the description uses the field
    // name.
    view = finder.findRequiredView(source, R.id.ppdd_line, "field 'line'");
    target.line = view;
    view = finder.findRequiredView(source, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    target.ppddFavourableLayout = finder.castView(view, R.id.ppdd_other_favourable_layout, "field 'ppddFavourableLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    target.ppddFavourableText = finder.castView(view, R.id.ppdd_favourable_text, "field 'ppddFavourableText'");
    view = finder.findRequiredView(source, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    target.ppddFavourablePrice = finder.castView(view, R.id.ppdd_favourable_price, "field 'ppddFavourablePrice'");
    view = finder.findRequiredView(source, R.id.ppdd_good_list, "field 'ppddGoodList'");
    target.ppddGoodList = finder.castView(view, R.id.ppdd_good_list, "field 'ppddGoodList'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    target.ppddGoodFeeTv = finder.castView(view, R.id.ppdd_good_fee_tv, "field 'ppddGoodFeeTv'");
    view = finder.findRequiredView(source, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    target.ppddGoodFeeLayout = finder.castView(view, R.id.ppdd_good_fee_layout, "field 'ppddGoodFeeLayout'");
    view = finder.findRequiredView(source, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
    target.ppddCompensationLayout = finder.castView(view, R.id.ppdd_compensation_layout, "field 'ppddCompensationLayout'");
    // Views bound only to a method are never stored on the target; the listener is their only link
    // to it.
    view = finder.findRequiredView(source, R.id.acgo_ensure_bt, "method 'onClickEnsure'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickEnsure();
      }
    });
    view = finder.findRequiredView(source, R.id.acgo_select_fav_layout, "method 'onClickSelectFavLayout'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickSelectFavLayout();
      }
    });
    view = finder.findRequiredView(source, R.id.aco_show_detail_layout, "method 'onClickShowOrderDetail'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClickShowOrderDetail();
      }
    });
  }

  @Override
  public void unbind(T target) {
    // Only field references are cleared here. The listeners set in bind stay on the views and
    // still point at the target.
    target.ihbTvName = null;
    target.igmlGoodNameTv = null;
    target.igmlGoodCountTv = null;
    target.igmlCinemaNameTv = null;
    target.igmlGoodList = null;
    target.ibntklBuyAttentionDetailTv = null;
    target.acgoInvoiceInformationTv = null;
    target.acgoInvoiceInformationLine = null;
    target.acgoInvoiceInformationLayout = null;
    target.ppddGoodContentLayout = null;
    target.line = null;
    target.ppddFavourableLayout = null;
    target.ppddFavourableText = null;
    target.ppddFavourablePrice = null;
    target.ppddGoodList = null;
    target.ppddGoodFeeTv = null;
    target.ppddGoodFeeLayout = null;
    target.ppddCompensationLayout = null;
  }
}
