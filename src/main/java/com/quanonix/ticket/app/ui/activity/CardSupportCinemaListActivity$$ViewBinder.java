/*
 * Puts the layout's lv_cinemas view into the activity's lvCinemas field when bound, and clears
 * that field when unbound. findRequiredView fails when the layout has no such view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class CardSupportCinemaListActivity$$ViewBinder<T extends CardSupportCinemaListActivity> implements ButterKnife.ViewBinder<T> {
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.lv_cinemas, "field 'lvCinemas'");
    target.lvCinemas = (ListView) finder.castView(view, R.id.lv_cinemas, "field 'lvCinemas'");
  }

  @Override public void unbind(T target) {
    // Clearing the field on unbind leaves the activity holding no view from the old hierarchy.
    target.lvCinemas = null;
  }
}
