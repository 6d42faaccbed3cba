/*
 * Binds one film still item: it stores the item's container and image view in the ViewHolder and
 * sends a container click to the holder's onClickStillItem, which reports the holder's position.
 * unbind clears both fields.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class FilmDetailActivity$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem' and method 'onClickStillItem'");
    target.layoutFilmStillItem = finder.castView(view, R.id.layout_film_still_item, "field 'layoutFilmStillItem'");
    // The listener sits on the container, so a tap anywhere in the item counts, and quick repeated
    // taps are debounced.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View view) {
        target.onClickStillItem(view);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill'");
    target.ivFilmStill = finder.castView(view, R.id.iv_film_still, "field 'ivFilmStill'");
  }

  @Override
  public void unbind(T target) {
    target.layoutFilmStillItem = null;
    target.ivFilmStill = null;
  }
}
