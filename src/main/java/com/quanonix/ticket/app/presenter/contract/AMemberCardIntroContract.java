/*
 * Mosby MVP contract for a member card introduction screen. The presenter gets its input through
 * loadIntent, and its other methods take no arguments, so they work on what it kept from that
 * call. It fills the view with setViewObject, setCardObject and the section title calls, and
 * brackets slow work with showLoadingDialog and hideLoadingDialog.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardInfoVo;
import com.quanonix.ticket.app.presenter.vModel.MemberCardVo;

public interface AMemberCardIntroContract {
    interface View extends MvpLceView {
        void setViewObject(MemberCardInfoVo vo);
        void setCardObject(MemberCardVo card);
        /**
         * Unlike the usage and rights titles, the cinemas title takes an int from the presenter.
         */
        void showCinemasTitle(int r);
        void showUsageTitle();
        void showRightsTitle();
        /***
         * 条款描述区：body为要展示的描述内容，showable表示是否显示
         * */
        void showProtocolTitle(String body, boolean showable);
        void showLoadingDialog();
        void hideLoadingDialog();
    }

    abstract class Presenter extends MvpBasePresenter<View> {
        public abstract void  loadIntent(Intent intent);
        public abstract void goSupportedCinemas();

        public abstract void goBuyCard();
        public abstract CinemaVo getCinema();
    }
}
