/*
 * Lets navigation code open FilmDetailActivity by returning that class to the ActivityTarget base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class FilmDetailActivityATarget extends ActivityTarget<FilmDetailActivityATarget> {
  @Override
  protected Class<FilmDetailActivity> getActivityClass() {
    return FilmDetailActivity.class;
  }
}
