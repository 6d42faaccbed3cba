/*
 * Declares what a presenter asks of a cinema and show list screen. On top of the load, content and
 * error calls of MvpLceView<Object>, it sets the login state, fills a strip of show dates, shows
 * loading dialogs and tips, and sets the cinema list or its empty state.
 */
package com.quanonix.ticket.app.presenter.vInterface;

import android.app.Activity;
import android.os.Bundle;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import java.util.List;

/**
 * What the presenter of SelectCinemaShowActivtiy asks of its view.
 */
public interface ACinemaShowListByFilmIdVInterface extends MvpLceView<Object> {
    void isLogin(boolean isLogin);

    void initListener();

    void initView();

    void initShowDateHSV(List<String> dateStrList);

    void selectShowDateHSVItem(int position);

    void showLoadingDialog(String tip);

    void cancelLoadingDialog();

    void showTips(String tip);

    /**
     * Gets the failure together with whether it came from a refresh, so the view can treat the two
     * cases apart.
     */
    void showNoCinemaListData(Throwable e, boolean isRefresh);

    void showCinemaList();

    void setCinemaData(List<CinemaVo> cinemaListVo);

    void showDateList();

    /**
     * The presenter builds only the Bundle of extras; which screen opens is left to the view.
     */
    void pageSkip(Bundle bundle);

    Activity getActivity();
}
