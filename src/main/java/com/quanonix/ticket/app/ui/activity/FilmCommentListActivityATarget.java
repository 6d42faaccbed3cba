/*
 * Lets navigation code open FilmCommentListActivity by returning that class to the ActivityTarget
 * base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class FilmCommentListActivityATarget extends ActivityTarget<FilmCommentListActivityATarget> {
  @Override
  protected Class<FilmCommentListActivity> getActivityClass() {
    return FilmCommentListActivity.class;
  }
}
