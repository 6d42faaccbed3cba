/*
 * Names FilmCommentActivity as the activity class for the ActivityTarget base through
 * getActivityClass; the constructor does nothing.
 */
package com.quanonix.ticket.app.ui.activity;

import com.quanonix.ticket.common.targets.ActivityTarget;

@SuppressWarnings("ALL")
public final class FilmCommentActivityATarget extends ActivityTarget<FilmCommentActivityATarget>{
    public FilmCommentActivityATarget() {

    }

    @Override protected Class<FilmCommentActivity> getActivityClass(){
        return FilmCommentActivity.class;
    }
}
