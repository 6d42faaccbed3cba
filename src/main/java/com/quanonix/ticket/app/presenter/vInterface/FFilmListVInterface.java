/*
 * Declares the calls a film list presenter makes on its view: hot and coming film data and their
 * counts, banners, three ways of showing the films (list, gallery and NineRG), each with its empty
 * state, dialogs, tips and moves to web, article or another page. It extends Mosby's
 * MvpLceView<Object> for the loading, content and error calls, and getActivity is the one method
 * that returns a value.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.FilmListVo;
import java.util.List;

/**
 * What the presenter of FilmFragment asks of its view.
 */
public interface FFilmListVInterface extends MvpLceView<Object> {
    /**
     * The hosting activity (the fragment's own getActivity()).
     */
    Activity getActivity();

    void initView();

    void refreshView();

    void initListener();

    void showBannerList();

    void showHotFilmList();

    void showCommingFilmList();

    void setHotFilmData(FilmListVo filmListVo);

    void setCommingFilmData(FilmListVo filmListVo);

    void refreshFilmTotalNum(FilmListVo filmListVo);

    void setBannerListData(List<AdVo> bannerListVo);

    void switchToHotFilm();

    void switchToCommingFilm();

    /**
     * Like MvpLceView's showError, gets the failure plus a flag, here named showRefreshBtn.
     */
    void showNoFilmData(Throwable e, boolean showRefreshBtn);

    void showNoFilmGalleryData();

    void showHotFilmGallery();

    void showCommingFilmGallery();

    void showNoFilmNineRGData();

    void showHotFilmNineRG();

    void showCommingFilmNineRG();

    void switchToListMode();

    void switchToSecondShowMode();

    void showNoBannerData();

    void showLoadingDialog(String message);

    void cancelLoadingDialog();

    void showRemindTipsDialog();

    void goToWebView(String linkUrl);

    void goToArticleDetailView(String articleId);

    void showTips(String message);

    void pageSkip(Bundle bundle);
}
