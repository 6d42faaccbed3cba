/*
 * MVVM contract for choosing a cinema. A data-bound View pairs with a Logic that handles user
 * actions, and the two are linked through setLogic/getLogic and setView/getView. The View offers
 * the cinemas both as a list and on a map, and shows or hides each through the bindable list and
 * map visibility values. Logic handles selection, city change, refresh, cancelling, going to the
 * main screen and activity results, and setStartMainWhenBack sets a flag it keeps for leaving the
 * screen.
 */
package com.quanonix.ticket.app.presenter.contract;

import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.Observable;
import android.widget.ListView;

import com.amap.api.maps2d.MapView;
import com.quanonix.mvvm.ViewLogic;
import com.quanonix.mvvm.ViewModel;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vm.RefreshVM;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public interface ASelectCinemaContract {
    interface View extends ViewModel, Observable {
        Logic getLogic();

        void setLogic(Logic logic);

        // MapView
        void setMap(MapView mapView);
        // Header
        @Bindable
        CommonHeaderContract.View getHeaderVm();

        // List
        void setList(ListView listView);

        void setCinemaList(List<CinemaVo> cinemaList);

        @Bindable
        List<CinemaVo> getCinemas();

        ItemView getItemView();

        // RefreshView
        RefreshVM getRefreshVm();

        //tab ui
        @Bindable
        int getListVisibility();
        @Bindable
        int getMapVisibility();

        void updateTitle();
    }

    interface Logic extends ViewLogic {
        void onSelect(CinemaVo cinema);

        void setView(View view);

        View getView();

        void cancel();

        void cancelRequest();

        void goMain();

        void selectCity();

        void refresh();

        void setStartMainWhenBack(boolean start);

        void onActivityResult(int requestCode, int resultCode, Intent data);
    }
}
