/*
 * Wires the fields of PayToolAdapter.ViewHolder to the views of one row. bind looks up each view
 * by its id in the source and stores it, cast to the field's type. unbind clears the same eleven
 * fields. The ViewHolder constructor reaches this through ButterKnife.bind.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

public class PayToolAdapter$ViewHolder$$ViewBinder<T extends PayToolAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each field takes two steps: findRequiredView fails if the id is missing from the row, and
    // castView fails if the view is the wrong type. The quoted field name goes into either error.
    view = finder.findRequiredView(source, R.id.lp_pay_icon, "field 'payIcon'");
    target.payIcon = finder.castView(view, R.id.lp_pay_icon, "field 'payIcon'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_tv, "field 'payToolTv'");
    target.payToolTv = finder.castView(view, R.id.lp_pay_tool_name_tv, "field 'payToolTv'");
    view = finder.findRequiredView(source, R.id.lp_member_card_num, "field 'memberCardNumTv'");
    target.memberCardNumTv = finder.castView(view, R.id.lp_member_card_num, "field 'memberCardNumTv'");
    view = finder.findRequiredView(source, R.id.lp_balance_tv, "field 'balanceTv'");
    target.balanceTv = finder.castView(view, R.id.lp_balance_tv, "field 'balanceTv'");
    view = finder.findRequiredView(source, R.id.lp_select_image, "field 'btSelectImage'");
    target.btSelectImage = finder.castView(view, R.id.lp_select_image, "field 'btSelectImage'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_layout, "field 'toolLayout'");
    target.toolLayout = finder.castView(view, R.id.lp_pay_tool_layout, "field 'toolLayout'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_layout, "field 'payToolNormalLayout'");
    target.payToolNormalLayout = finder.castView(view, R.id.lp_pay_tool_name_layout, "field 'payToolNormalLayout'");
    view = finder.findRequiredView(source, R.id.lp_pay_tool_name_normal_tv, "field 'payToolNormalTv'");
    target.payToolNormalTv = finder.castView(view, R.id.lp_pay_tool_name_normal_tv, "field 'payToolNormalTv'");
    view = finder.findRequiredView(source, R.id.lp_balance_lab, "field 'balanceLabTv'");
    target.balanceLabTv = finder.castView(view, R.id.lp_balance_lab, "field 'balanceLabTv'");
    view = finder.findRequiredView(source, R.id.lp_cant_use, "field 'cantUse'");
    target.cantUse = finder.castView(view, R.id.lp_cant_use, "field 'cantUse'");
    // line is stored as a plain View, so it needs no cast.
    view = finder.findRequiredView(source, R.id.lp_line, "field 'line'");
    target.line = view;
  }

  /**
   * Clears every reference so the holder no longer keeps the row's views.
   */
  @Override public void unbind(T target) {
    target.payIcon = null;
    target.payToolTv = null;
    target.memberCardNumTv = null;
    target.balanceTv = null;
    target.btSelectImage = null;
    target.toolLayout = null;
    target.payToolNormalLayout = null;
    target.payToolNormalTv = null;
    target.balanceLabTv = null;
    target.cantUse = null;
    target.line = null;
  }
}
