/*
 * Declares what a film detail screen must do for its presenter: show or hide the film, the comment
 * list, buttons, dialogs and tips, take film and comment data, and move to other screens. Through
 * Mosby's MvpLceView<Object> it also carries the loading, content and error calls.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.FilmCommentVo;
import com.quanonix.ticket.app.presenter.vModel.FilmSimpleVo;
import java.util.List;

/**
 * What the presenter of FilmDetailActivity asks of its view.
 */
public interface AFilmDetailVInterface extends MvpLceView<Object> {
    void showNoFilmDetailData();

    void showCommentBtn(boolean isShow);

    void showCommentTipsDialog();

    void showRemindTipsDialog();

    /**
     * The only method here that returns a value; each other declared method is a void command from
     * presenter to view.
     */
    String getActivityName();

    void showNoCommentListData();

    void showLoadingCommentList();

    void showLoadingDialog(String loadingText);

    void cancelLoadingDialog();

    void showTips(String tips);

    void showFilmDetail();

    void showBuyTicketBtn();

    void initView(FilmSimpleVo filmSimpleVo);

    void setFilmDetailData(FilmSimpleVo filmSimpleVo);

    void showCommentList();

    void setCommentListData(List<FilmCommentVo> filmCommentListVo, int totalNum);

    void pageSkip(Bundle bundle);

    void skipToFilmCommentReply(FilmCommentVo filmCommentVo);

    void skipToEditComment(FilmCommentVo filmCommentVo, FilmSimpleVo filmSimpleVo);

    void showWantToSee();
}
