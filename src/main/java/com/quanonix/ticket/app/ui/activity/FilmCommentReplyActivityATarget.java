/*
 * Lets navigation code open FilmCommentReplyActivity by returning that class to the ActivityTarget
 * base.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

public final class FilmCommentReplyActivityATarget extends ActivityTarget<FilmCommentReplyActivityATarget> {
  @Override
  protected Class<FilmCommentReplyActivity> getActivityClass() {
    return FilmCommentReplyActivity.class;
  }
}
