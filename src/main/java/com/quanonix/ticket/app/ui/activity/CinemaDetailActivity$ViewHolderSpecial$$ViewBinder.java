/*
 * Binds a special-offer row holder's icon, text and bottom divider from the inflated row view, and
 * clears the same three fields on unbind.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CinemaDetailActivity$ViewHolderSpecial$$ViewBinder<T extends CinemaDetailActivity.ViewHolderSpecial> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.ic_special, "field 'icSpecial'");
    target.icSpecial = finder.castView(view, R.id.ic_special, "field 'icSpecial'");
    view = finder.findRequiredView(source, R.id.tv_special_content, "field 'tvSpecialContent'");
    target.tvSpecialContent = finder.castView(view, R.id.tv_special_content, "field 'tvSpecialContent'");
    view = finder.findRequiredView(source, R.id.line_bottom, "field 'lineBottom'");
    // lineBottom is declared as a plain View, so the found view is assigned directly without
    // castView.
    target.lineBottom = view;
  }

  @Override
  public void unbind(T target) {
    target.icSpecial = null;
    target.tvSpecialContent = null;
    target.lineBottom = null;
  }
}
