/*
 * Wires the single poster ImageView of a FilmStillsGridAdapter view holder on bind, failing if the
 * id is missing, and nulls it on unbind.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmStillsGridAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.FilmStillsGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    target.filmGridItemImage = finder.castView(view, R.id.film_grid_item_image, "field 'filmGridItemImage'");
  }

  @Override
  public void unbind(T target) {
    target.filmGridItemImage = null;
  }
}
