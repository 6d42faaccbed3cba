package com.quanonix.ticket.app.ui.listener;

import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;

/**
 * The like button of a film comment tapped.
 */
public interface ICommentClickLikeCallBack {
    void clickLike(FilmCommentVo filmCommentVo);
}
