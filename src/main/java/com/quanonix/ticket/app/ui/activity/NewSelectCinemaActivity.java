/*
 * Hosts the cinema picker by pairing an ASelectCinemaContract view, backed by a list and a map,
 * with its logic object. initVM gives the bound list and map to the view, and initLogic builds the
 * logic with the request's startMainWhenBack flag. setup then links view and logic both ways,
 * starts the logic and binds the view. The embedded map view receives the activity's create,
 * resume, pause, save-state and destroy events, and destroy also cancels the logic's pending
 * request.
 */
package com.quanonix.ticket.app.ui.activity;

import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.BaseActivityMVVM;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.extras.request.SelectCinemaRequest;
import com.quanonix.ticket.app.presenter.extras.request.SelectCinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.handler.NewSelectCinemaLogic;
import com.quanonix.ticket.app.presenter.vm.NewSelectCinemaView;
import com.quanonix.ticket.databinding.ActivitySelectCinemaMvvmBinding;

public class NewSelectCinemaActivity extends BaseActivityMVVM<ActivitySelectCinemaMvvmBinding> {
    public static final int REQ_CODE = 1;
    ASelectCinemaContract.View view;
    ASelectCinemaContract.Logic logic;

    @Override
    protected void initBinding() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_cinema_mvvm);
    }

    @Override
    protected void initVM() {
        // Reads binding.cinemas and binding.map, so initBinding must have run first.
        view = new NewSelectCinemaView(this);
        view.setList(binding.cinemas);
        view.setMap(binding.map);
    }

    @Override
    protected void initLogic() {
        logic = new NewSelectCinemaLogic(this);
        SelectCinemaRequest request = SelectCinemaRequestIBuilder.getSmart(getIntent());
        logic.setStartMainWhenBack(request.startMainWhenBack);
    }

    @Override
    protected void setup() {
        // View and logic must reference each other before logic.start(), since starting may push
        // data to the view.
        view.setLogic(logic);
        logic.setView(view);
        logic.start();
        binding.setVm(view);
        // savedInstanceState is passed so the map can restore what onSaveInstanceState stored in
        // it.
        binding.map.onCreate(savedInstanceState);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        // super is not called; every result goes to the logic object.
        logic.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onResume() {
        super.onResume();
        binding.map.onResume();
    }

    @Override
    public void onPause() {
        super.onPause();
        binding.map.onPause();
    }
    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.map.onSaveInstanceState(outState);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.map.onDestroy();
        // Cancels the logic's outstanding request after the map is destroyed, so a late response
        // is not handled.
        logic.cancelRequest();
    }
}
