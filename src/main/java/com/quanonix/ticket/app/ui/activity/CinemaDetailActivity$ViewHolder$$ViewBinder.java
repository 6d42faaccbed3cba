/*
 * Binds a still item holder's container and image fields, and routes a click on the container to
 * the holder's onClickStillItem with the clicked view.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

public class CinemaDetailActivity$ViewHolder$$ViewBinder<T extends CinemaDetailActivity.ViewHolder> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    // The container id is used both as the layoutFilmStillItem field and as the click target; the
    // clicked view p0 is passed on, though the holder forwards only its stored position.
    view = finder.findRequiredView(source, R.id.layout_film_still_item, "field 'layoutFilmStillItem' and method 'onClickStillItem'");
    target.layoutFilmStillItem = finder.castView(view, R.id.layout_film_still_item, "field 'layoutFilmStillItem'");
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(
        View p0
      ) {
        target.onClickStillItem(p0);
      }
    });
    view = finder.findRequiredView(source, R.id.iv_film_still, "field 'ivFilmStill'");
    target.ivFilmStill = finder.castView(view, R.id.iv_film_still, "field 'ivFilmStill'");
  }

  @Override
  public void unbind(T target) {
    // Only the two view fields are cleared; the click listener stays on the container view.
    target.layoutFilmStillItem = null;
    target.ivFilmStill = null;
  }
}
