/*
 * Presenter for the cinema selection screen. It loads the cinema list for the selected city code
 * using the stored local coordinates, converts it to view objects, caches the list and its city
 * code in preferences, and hands it to the view. Choosing a cinema stores it in preferences and
 * leaves the screen, and startMainWhenBack decides whether leaving also opens the main activity.
 * Changing city opens city selection for result with request code 1, and an OK result reloads the
 * list. cancelRequest cancels only requests tagged with this instance's hash code.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Activity;
import android.content.Intent;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.ui.activity.NewMainActivity;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.List;

public class NewSelectCinemaLogic implements ASelectCinemaContract.Logic {

    ASelectCinemaContract.View view;

    Activity activity;

    /**
     * When true, leaving the screen also launches the main activity; otherwise the activity just
     * finishes.
     */
    boolean startMainWhenBack;

    CinemaService service;

    public NewSelectCinemaLogic(Activity activity) {
        this.activity = activity;
        service = (CinemaService) ShawshankServiceManager.getSafeShawshankService(
                CinemaService.class.getName(), CinemaServiceImpl.class.getName());
    }

    @Override
    public void refresh() {
        loadData();
    }

    @Override
    public void setView(ASelectCinemaContract.View view) {
        this.view = view;
    }

    @Override
    public ASelectCinemaContract.View getView() {
        return view;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Any OK result triggers a reload regardless of requestCode. City selection is the only
        // activity started here for a result.
        if (resultCode == Activity.RESULT_OK) {
            view.updateTitle();
            loadData();
        }
    }

    @Override
    public void onSelect(CinemaVo cinema) {
        // The cinema is persisted before leaving so the next screen can read it from preferences.
        AppPrefsSPBuilder.currentCinema(cinema);
        goMain();
    }

    @Override
    public void goMain() {
        if (startMainWhenBack) {
            // Both branches report RESULT_OK. This branch also starts the main activity before
            // finishing.
            activity.setResult(Activity.RESULT_OK, new Intent());
            activity.startActivity(new Intent(activity, NewMainActivity.class));
            activity.finish();
        } else {
            activity.setResult(Activity.RESULT_OK, null);
            activity.finish();
        }
    }

    @Override
    public void cancel() {
        activity.setResult(Activity.RESULT_CANCELED);
        activity.finish();
    }

    @Override
    public void selectCity() {
        // City selection is opened with justFinish(true) and request code 1; its OK result comes
        // back through onActivityResult.
        SmartTargets.toSelectCityActivityATarget()
                .params(SelectCityRequestIBuilder.newBuilder().justFinish(true))
                .goForResult(activity, 1);
    }

    @Override
    public void setStartMainWhenBack(boolean start) {
        this.startMainWhenBack = start;
    }

    @Override
    public void cancelRequest() {
        service.cancel(hashCode());
    }

    @Override
    public void start() {
        loadData();
    }

    void loadData() {
        // cityCode is final because the callback records it alongside the cached cinema list.
        final String cityCode = AppPrefsSPBuilder.selectCityCode();
        String longitude = AppPrefsSPBuilder.localLongitude();
        String latitude = AppPrefsSPBuilder.localLatitude();

        // The coordinates are whatever preferences hold; NewMainLogic writes them after a
        // successful location fix.
        CinemaListRequestMo requestMo = new CinemaListRequestMo(cityCode, longitude, latitude);
        service.getCinemasEx(hashCode(), requestMo, new MtopResultListener<List<CinemaMo>>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(activity, TicketBaseApplication.getStr(R.string.loading_cinema_list), false);
            }

            @Override
            public void hitCache(boolean hasCache, List<CinemaMo> returnObj) {
                if (hasCache) {
                    onSuccess(returnObj);
                }
            }

            @Override
            public void onSuccess(List<CinemaMo> returnObj) {
                cancelDialog();
                List<CinemaVo> cinemas = null;
                // For a null or empty response, cinemas stays null, preferences are left
                // untouched, and the view receives null.
                if (!AndroidUtil.getInstance().isEmpty(returnObj)) {
                    cinemas = convert(returnObj);
                    // The city code is saved together with the list so the cached cinemas can be
                    // matched to their city.
                    AppPrefsSPBuilder.currentCinemaListCityCode(cityCode);
                    AppPrefsSPBuilder.cinemas((ArrayList) cinemas);
                }
                view.setCinemaList(cinemas);
            }

            @Override
            public void onFail(int resultCode, int bizCode, String errorMsg) {
                // A failure only closes the loading dialog, and the view's list is left as it was.
                cancelDialog();
            }

            void cancelDialog() {
                DialogManager.getInstance().cancellLoadingDialog();
            }

            List<CinemaVo> convert(List<CinemaMo> cinemaMos) {
                // Keeps the server's order, creating one view object per model.
                List<CinemaVo> cinemaVos = new ArrayList<>(cinemaMos.size());
                for (CinemaMo mo: cinemaMos) {
                    cinemaVos.add(new CinemaVo(mo));
                }
                return cinemaVos;
            }
        });
    }
}
