/*
 * Locates the device once per positioning session and records the resulting city and coordinates
 * in app preferences. startPositioning stops any earlier session, starts a new LocationUtil with
 * this object as listener, and schedules a 12-second timeout on a new thread. The timeout,
 * startPositioning and stopPositioning synchronize on this instance. If the located city code
 * differs from the selected one and appears in the cached city list, the view is asked to offer a
 * switch and the tab manager is told settings changed. For that reason, setView and setTabManager
 * must be set before a fix arrives.
 */
package com.quanonix.ticket.app.presenter.handler;

import android.app.Activity;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.presenter.common.LocationUtil;
import com.quanonix.ticket.app.presenter.contract.AMainContract;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMainLogic implements AMainContract.Logic, AMapLocationListener {

    LocationUtil locationUtil;

    Activity activity;

    AMainContract.View view;

    TabManager mgr;

    AMapLocation location;

    @Override
    public void setView(AMainContract.View view) {
        this.view = view;
    }

    @Override
    public void setActivity(Activity activity) {
        this.activity = activity;
    }

    @Override
    public Activity getActivity() {
        return activity;
    }

    @Override
    public void setTabManager(TabManager mgr) {
        this.mgr = mgr;
    }

    @Override
    public void start() {
        startPositioning();
    }

    @Override
    public synchronized void startPositioning() {
        stopPositioning();
        // This object receives the location updates through onLocationChanged.
        locationUtil = new LocationUtil(this);
        locationUtil.startLocation();
        // Captures this session so the timeout can tell whether a newer session has replaced it.
        final LocationUtil session = locationUtil;
        // give up locating after 12 seconds
        Observable.timer(12, TimeUnit.SECONDS, Schedulers.newThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        // Runs on a new thread. It stops only the session it was started for.
                        synchronized (NewMainLogic.this) {
                            // If positioning restarted within the 12 seconds, locationUtil is a
                            // different object and this old timer does nothing. If positioning
                            // already stopped, locationUtil is null and nothing happens either.
                            if (locationUtil == session) {
                                stopPositioning();
                            }
                        }
                    }
                });
    }

    @Override
    public synchronized void stopPositioning() {
        if (locationUtil != null) {
            locationUtil.stopLocation();
        }
        // A null locationUtil marks that no session is active.
        locationUtil = null;
    }

    @Override
    public void onLocationChanged(AMapLocation amapLocation) {
        if (amapLocation != null) {
            this.location = amapLocation;
            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();
            AndroidUtil util = AndroidUtil.getInstance();
            String cityName = location.getCity();
            String cityCode = location.getCityCode();

            // city-level code: last two digits of the district code replaced by "00"
            String adCode = location.getAdCode();
            // Example: district code "123456" becomes "123400". Codes shorter than two characters
            // become null and are rejected by the next check.
            adCode = (adCode != null && adCode.length() >= 2) ? adCode.substring(0, adCode.length() - 2) + "00" : null;
            // A fix missing any field is dropped without stopping the session, so a later update
            // can still complete it.
            if (util.isEmpty(geoLat) || util.isEmpty(geoLng) || util.isEmpty(cityName) || util.isEmpty(cityCode) || util.isEmpty(adCode)) {
                return;
            }
            AppPrefsSPBuilder.localCityCode(adCode);
            AppPrefsSPBuilder.localCityName(cityName);
            AppPrefsSPBuilder.localLongitude(geoLng + "");
            AppPrefsSPBuilder.localLatitude(geoLat + "");

            // The first complete fix ends the session.
            stopPositioning();

            String currentSelect = AppPrefsSPBuilder.selectCityCode();
            if (!adCode.equals(currentSelect) && cityInList(adCode)) {
                view.showSwitchCity();
                mgr.afterSettingChanged();
            }
        }
    }

    /**
     * Linear scan of the cached city list; a missing or empty list yields false.
     */
    boolean cityInList(String adCode) {
        CitiesMo cities = AppPrefsSPBuilder.cities();
        AndroidUtil util = AndroidUtil.getInstance();
        if (util.isEmpty(cities) || util.isEmpty(cities.cities)) {
            return false;
        }
        for (CityMo city : cities.cities) {
            if (adCode.equals(city.cityCode)) {
                return true;
            }
        }
        return false;
    }
}
