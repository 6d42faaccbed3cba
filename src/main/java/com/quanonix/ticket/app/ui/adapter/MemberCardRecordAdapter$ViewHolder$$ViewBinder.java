/*
 * Looks up the three text views of a member card record row by their ids, casts them and stores
 * them in the holder's fields. Unbinding sets those same fields back to null, so the holder stops
 * referring to the row's views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MemberCardRecordAdapter$ViewHolder$$ViewBinder<T extends MemberCardRecordAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The quoted field name is the label used in the error raised when the id is missing or the
    // view has the wrong type.
    view = finder.findRequiredView(source, R.id.lmcr_record_time, "field 'recordTimeTv'");
    target.recordTimeTv = finder.castView(view, R.id.lmcr_record_time, "field 'recordTimeTv'");
    view = finder.findRequiredView(source, R.id.lmcr_member_card_balance_type, "field 'cinemaBalanceTv'");
    target.cinemaBalanceTv = finder.castView(view, R.id.lmcr_member_card_balance_type, "field 'cinemaBalanceTv'");
    view = finder.findRequiredView(source, R.id.lmcr_type_text, "field 'typeTv'");
    target.typeTv = finder.castView(view, R.id.lmcr_type_text, "field 'typeTv'");
  }

  @Override public void unbind(T target) {
    target.recordTimeTv = null;
    target.cinemaBalanceTv = null;
    target.typeTv = null;
  }
}
