/*
 * Connects the fifteen view fields of the gallery ViewHolder to the views of one item layout, and
 * clears them again. bind looks up each view by its resource id in source, casts it to the field's
 * type and stores it on the target. The buy-ticket layout also gets a click listener that forwards
 * to the holder. unbind nulls the same fields so the holder stops referencing the views.
 */
package com.quanonix.ticket.app.ui.adapter;

import android.view.View;

import butterknife.ButterKnife;
import butterknife.internal.DebouncingOnClickListener;

import com.quanonix.ticket.R;

/**
 * T is bounded to FilmGalleryAdapter.ViewHolder so the binder can write that holder's
 * package-private fields directly.
 */
public class FilmGalleryAdapter$ViewHolder$$ViewBinder<T extends com.quanonix.ticket.app.ui.adapter.FilmGalleryAdapter.ViewHolder> implements ButterKnife.ViewBinder<T> {
  /**
   * findRequiredView fails with the quoted description when an id is absent from source, instead
   * of leaving a field null; castView uses the same description if the found view is not of the
   * field's type.
   */
  @Override public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.tv_film_name_version, "field 'tvFilmNameVersion'");
    target.tvFilmNameVersion = finder.castView(view, R.id.tv_film_name_version, "field 'tvFilmNameVersion'");
    view = finder.findRequiredView(source, R.id.layout_film_name, "field 'layoutFilmName'");
    target.layoutFilmName = finder.castView(view, R.id.layout_film_name, "field 'layoutFilmName'");
    view = finder.findRequiredView(source, R.id.rb_film_rating, "field 'rbFilmRating'");
    target.rbFilmRating = finder.castView(view, R.id.rb_film_rating, "field 'rbFilmRating'");
    view = finder.findRequiredView(source, R.id.tv_rating, "field 'tvRating'");
    target.tvRating = finder.castView(view, R.id.tv_rating, "field 'tvRating'");
    view = finder.findRequiredView(source, R.id.layout_rating, "field 'layoutRating'");
    target.layoutRating = finder.castView(view, R.id.layout_rating, "field 'layoutRating'");
    view = finder.findRequiredView(source, R.id.tv_buy_ticket, "field 'tvBuyTicket'");
    target.tvBuyTicket = finder.castView(view, R.id.tv_buy_ticket, "field 'tvBuyTicket'");
    // The description names both the field and the click method because this one lookup serves
    // both bindings.
    view = finder.findRequiredView(source, R.id.layout_buy_ticket, "field 'layoutBuyTicket' and method 'onClickBtnBuyTicket'");
    target.layoutBuyTicket = finder.castView(view, R.id.layout_buy_ticket, "field 'layoutBuyTicket'");
    // DebouncingOnClickListener drops a second click that arrives before the main thread has
    // finished with the first, so a quick double tap calls onClickBtnBuyTicket once.
    view.setOnClickListener(
      new DebouncingOnClickListener() {
        @Override public void doClick(
          View p0
        ) {
          // p0 is the tapped layout; the holder reports its own stored position and does not read
          // anything from the view.
          target.onClickBtnBuyTicket(p0);
        }
      });
    view = finder.findRequiredView(source, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'");
    target.layoutFilmGalleryItem = finder.castView(view, R.id.layout_film_gallery_item, "field 'layoutFilmGalleryItem'");
    view = finder.findRequiredView(source, R.id.film_gallery_item_image, "field 'ivFilm'");
    target.ivFilm = finder.castView(view, R.id.film_gallery_item_image, "field 'ivFilm'");
    view = finder.findRequiredView(source, R.id.shadow_bottom_info, "field 'shadowBottomInfo'");
    target.shadowBottomInfo = finder.castView(view, R.id.shadow_bottom_info, "field 'shadowBottomInfo'");
    view = finder.findRequiredView(source, R.id.ic_activity_tag, "field 'icActivityTag'");
    target.icActivityTag = finder.castView(view, R.id.ic_activity_tag, "field 'icActivityTag'");
    view = finder.findRequiredView(source, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    target.layoutActivityTag = finder.castView(view, R.id.layout_activity_tag, "field 'layoutActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_activity_tag, "field 'tvActivityTag'");
    target.tvActivityTag = finder.castView(view, R.id.tv_activity_tag, "field 'tvActivityTag'");
    view = finder.findRequiredView(source, R.id.tv_show_date, "field 'tvShowDate'");
    target.tvShowDate = finder.castView(view, R.id.tv_show_date, "field 'tvShowDate'");
    view = finder.findRequiredView(source, R.id.layout_show_date, "field 'layoutShowDate'");
    target.layoutShowDate = finder.castView(view, R.id.layout_show_date, "field 'layoutShowDate'");
  }

  /**
   * Nulls exactly the fields set in bind; the views and the click listener on the buy-ticket
   * layout are left as they are.
   */
  @Override public void unbind(T target) {
    target.tvFilmNameVersion = null;
    target.layoutFilmName = null;
    target.rbFilmRating = null;
    target.tvRating = null;
    target.layoutRating = null;
    target.tvBuyTicket = null;
    target.layoutBuyTicket = null;
    target.layoutFilmGalleryItem = null;
    target.ivFilm = null;
    target.shadowBottomInfo = null;
    target.icActivityTag = null;
    target.layoutActivityTag = null;
    target.tvActivityTag = null;
    target.tvShowDate = null;
    target.layoutShowDate = null;
  }
}
