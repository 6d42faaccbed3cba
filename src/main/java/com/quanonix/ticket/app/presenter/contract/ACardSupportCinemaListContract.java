/*
 * Lists cinemas through Mosby MVP. The presenter reads its input from the Intent given to
 * loadCinemas and delivers the whole list at once through displayCinemas.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;

import com.hannesdorfmann.mosby.mvp.MvpBasePresenter;
import com.hannesdorfmann.mosby.mvp.lce.MvpLceView;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public interface ACardSupportCinemaListContract {
    interface View extends MvpLceView {
        void displayCinemas(List<CinemaVo> cinemas);
    }

    abstract class Presenter extends MvpBasePresenter<View> {
        public abstract void loadCinemas(Intent intent);
    }
}
