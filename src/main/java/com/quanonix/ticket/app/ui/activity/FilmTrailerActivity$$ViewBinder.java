/*
 * Sets FilmTrailerActivity's surfaceView and progressBar fields from required views looked up by
 * id, and clears both fields in unbind. FilmTrailerActivity binds again every time it re-inflates
 * its layout, so bind can run more than once.
 */
package com.quanonix.ticket.app.ui.activity;

import android.view.View;

import butterknife.ButterKnife;

import com.quanonix.ticket.R;

public class FilmTrailerActivity$$ViewBinder<T extends com.quanonix.ticket.app.ui.activity.FilmTrailerActivity> implements ButterKnife.ViewBinder<T> {
  @Override
  public void bind(final ButterKnife.Finder finder, final T target, Object source) {
    View view;
    view = finder.findRequiredView(source, R.id.aft_suface, "field 'surfaceView'");
    target.surfaceView = finder.castView(view, R.id.aft_suface, "field 'surfaceView'");
    view = finder.findRequiredView(source, R.id.aft_progressbar, "field 'progressBar'");
    target.progressBar = finder.castView(view, R.id.aft_progressbar, "field 'progressBar'");
  }

  @Override
  public void unbind(T target) {
    target.surfaceView = null;
    target.progressBar = null;
  }
}
