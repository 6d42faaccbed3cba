/*
 * Shows the cinemas that support a card: loadCinemas reads the list passed in the intent and hands
 * it to the view, if one is attached.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.content.Intent;

import com.quanonix.ticket.app.presenter.contract.ACardSupportCinemaListContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

public class ACardSupportCinemaListPresenter extends ACardSupportCinemaListContract.Presenter {

    @Override
    public void loadCinemas(Intent intent) {
        List<CinemaVo> cinemaVos = (List<CinemaVo>) intent.getSerializableExtra("com.quanonix.data.SUPPORT_CINEMAS");
        // With no attached view the list is read and then dropped; with a missing extra, a null
        // list is passed to displayCinemas.
        if (isViewAttached()){
            getView().displayCinemas(cinemaVos);
        }
    }
}
