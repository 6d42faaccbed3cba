/*
 * Wires the nine views of a FilmNineGridAdapter view holder to an inflated grid item, and clears
 * them again. bind looks up each id in the source through the finder, then casts the found view to
 * the type of the matching holder field. unbind nulls the same nine fields, so the holder stops
 * referencing the item's views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmNineGridAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.FilmNineGridAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // Each lookup is required: if the layout lacks the id, the finder fails and names the quoted
    // field in its message, rather than leaving the field null.
    view = finder.findRequiredView(source, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    target.filmGridItemImage = finder.castView(view, R.id.film_grid_item_image, "field 'filmGridItemImage'");
    view = finder.findRequiredView(source, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    target.layoutActivityTag = finder.castView(view, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_film_name, "field 'tvFilmName'");
    target.tvFilmName = finder.castView(view, R.id.tv_film_name, "field 'tvFilmName'");
    view = finder.findRequiredView(source, R.id.layout_film_name, "field 'layoutFilmName'");
    target.layoutFilmName = finder.castView(view, R.id.layout_film_name, "field 'layoutFilmName'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
  }

  @Override
  public void unbind(T target) {
    // Clears exactly the fields that bind assigns; a field added to bind must also be cleared
    // here.
    target.filmGridItemImage = null;
    target.layoutActivityTag = null;
    target.tvFilmName = null;
    target.layoutFilmName = null;
    target.layoutShowDate = null;
    target.tvShowDate = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
  }
}
