/*
 * Carries one film comment value object that is passed back as a result under the key
 * filmCommentVo.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import com.quanonix.ticket.annotation.SmartIntent;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

@SmartIntent
public class FilmCommentResult {
    public FilmCommentVo filmCommentVo;
}
