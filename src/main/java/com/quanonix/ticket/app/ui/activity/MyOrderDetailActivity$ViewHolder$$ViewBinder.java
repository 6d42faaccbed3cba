/*
 * Binds the four views of the code popup layout into a MyOrderDetailActivity.ViewHolder: the
 * ViewPager of codes, the dot row, the info layout and the close icon. unbind clears the same four
 * fields. The holder's constructor runs bind once per inflated popup view, and every lookup is
 * required, so the popup layout must contain all four ids.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class MyOrderDetailActivity$ViewHolder$$ViewBinder<T extends MyOrderDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.viewpager_code, "field 'viewpagerCode'");
    target.viewpagerCode = finder.castView(view, R.id.viewpager_code, "field 'viewpagerCode'");
    view = finder.findRequiredView(source, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    target.layoutBottomCircle = finder.castView(view, R.id.layout_bottom_circle, "field 'layoutBottomCircle'");
    view = finder.findRequiredView(source, R.id.layout_code_info, "field 'layoutCodeInfo'");
    target.layoutCodeInfo = finder.castView(view, R.id.layout_code_info, "field 'layoutCodeInfo'");
    view = finder.findRequiredView(source, R.id.ic_close_dialog, "field 'icCloseDialog'");
    target.icCloseDialog = finder.castView(view, R.id.ic_close_dialog, "field 'icCloseDialog'");
  }

  @Override
  public void unbind(T target) {
    target.viewpagerCode = null;
    target.layoutBottomCircle = null;
    target.layoutCodeInfo = null;
    target.icCloseDialog = null;
  }
}
