/*
 * Binds the three text views of a ticket detail row onto a TicketItemAdapter.ViewHolder: each is
 * looked up by id in the source and cast to TextView. unbind clears them again.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class TicketItemAdapter$ViewHolder$$ViewBinder<T extends TicketItemAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // A missing id makes findRequiredView fail, and the quoted field name goes into its error
    // message.
    view = (View) finder.findRequiredView(source, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'");
    target.ldPrivilegeTag = (TextView) finder.castView(view, R.id.ld_privilege_tag, "field 'ldPrivilegeTag'");
    view = (View) finder.findRequiredView(source, R.id.ld_activity_tag, "field 'ldActivityTag'");
    target.ldActivityTag = (TextView) finder.castView(view, R.id.ld_activity_tag, "field 'ldActivityTag'");
    view = (View) finder.findRequiredView(source, R.id.ld_price_tv, "field 'ldPriceTv'");
    target.ldPriceTv = (TextView) finder.castView(view, R.id.ld_price_tv, "field 'ldPriceTv'");
  }

  @Override
  public void unbind(T target) {
    // Dropping the references lets the row views be released once the holder is unbound.
    target.ldPrivilegeTag = null;
    target.ldActivityTag = null;
    target.ldPriceTv = null;
  }
}
