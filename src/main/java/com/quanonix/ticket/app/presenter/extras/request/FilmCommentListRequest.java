/*
 * Holds a film summary and a single comment for the film comment list.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

/**
 * film comment list
 */

@SmartIntent
public class FilmCommentListRequest {
    public FilmSimpleVo film;
    public FilmCommentVo comment;
}
