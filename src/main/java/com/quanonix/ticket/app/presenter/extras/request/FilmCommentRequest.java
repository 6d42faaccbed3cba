/*
 * Carries a film comment, a film summary and a show-film flag that starts false; @Key puts the
 * summary under the extra name "film".
 */
package com.quanonix.ticket.app.presenter.extras.request;

import com.quanonix.ticket.annotation.Key;
import com.quanonix.ticket.annotation.Required;
import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;

@SmartIntent
public class FilmCommentRequest {
    public boolean needToShowFilm = false;

    @Required
    public FilmCommentVo filmCommentVo;
    @Key("film")
    public FilmSimpleVo filmSimpleVo;
}
