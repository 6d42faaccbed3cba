package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

/**
 * Opens FilmTrailerActivity through the shared activity target mechanism.
 */
public final class FilmTrailerActivityATarget extends ActivityTarget<FilmTrailerActivityATarget> {
  @Override
  protected Class<FilmTrailerActivity> getActivityClass() {
    return FilmTrailerActivity.class;
  }
}
