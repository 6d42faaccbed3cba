/*
 * Binds the four views of one city list row onto a SelectCityListAdapter.ViewHolder and releases
 * them again. bind looks up each view by id in the source, casts it to the field's type and stores
 * it. unbind clears the same four fields.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;
import com.quanonix.ticket.common.widget.IconfontTextView;

/**
 * <p/>
 * SelectCityListAdapter.ViewHolder类ButterKnife绑定ViewBinder类
 */
public class SelectCityListAdapter$ViewHolder$$ViewBinder<T extends SelectCityListAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // findRequiredView fails when the id is absent from the row layout. The quoted field name is
    // what appears in that error.
    view = (View) finder.findRequiredView(source, R.id.tv_catalog, "field 'tvCatalog'");
    target.tvCatalog = (TextView) finder.castView(view, R.id.tv_catalog, "field 'tvCatalog'");
    view = (View) finder.findRequiredView(source, R.id.layout_catalog, "field 'layoutCatalog'");
    target.layoutCatalog = (LinearLayout) finder.castView(view, R.id.layout_catalog, "field 'layoutCatalog'");
    view = (View) finder.findRequiredView(source, R.id.tv_city_name, "field 'tvCityName'");
    target.tvCityName = (TextView) finder.castView(view, R.id.tv_city_name, "field 'tvCityName'");
    view = (View) finder.findRequiredView(source, R.id.tv_select, "field 'tvSelect'");
    // The view under tv_select must be an IconfontTextView, or the cast fails during binding.
    target.tvSelect = (IconfontTextView) finder.castView(view, R.id.tv_select, "field 'tvSelect'");
  }

  @Override
  public void unbind(T target) {
    // Clearing the fields stops the holder from keeping the row's views alive after unbinding.
    target.tvCatalog = null;
    target.layoutCatalog = null;
    target.tvCityName = null;
    target.tvSelect = null;
  }
}
