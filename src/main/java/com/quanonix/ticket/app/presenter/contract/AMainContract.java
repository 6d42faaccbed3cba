package com.quanonix.ticket.app.presenter.contract;

import android.app.Activity;

import com.quanonix.mvvm.ViewLogic;
import com.quanonix.ticket.app.presenter.mgr.TabManager;

/**
 * The main screen: its logic locates the user and asks the view to offer a switch to the located
 * city.
 */
public interface AMainContract {

    interface View {
        /**
         * Offer to switch to the located city.
         */
        void showSwitchCity();
    }

    interface Logic extends ViewLogic {
        void setView(View view);

        void setActivity(Activity activity);

        Activity getActivity();

        void setTabManager(TabManager mgr);

        /**
         * Locate the user, for at most 12 seconds.
         */
        void startPositioning();

        void stopPositioning();
    }
}
