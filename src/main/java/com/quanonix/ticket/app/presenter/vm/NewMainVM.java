/*
 * Runs the main screen: on the first resume it opens the first tab and, once per install, raises
 * the want-to-see reminder dialog through dialogVo. startPositioning starts a LocationUtil that
 * reports back to onLocationChanged, and a 12-second timer stops it if no fix arrives. A usable
 * fix is saved as the local city, positioning stops, and if that city differs from the selected
 * one and is in the cached city list, a one-time dialog offers to copy it into the selected-city
 * preferences. getIntentData separately handles ACTION_VIEW links that ask to open a web page
 * inside the app.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.ObservableField;
import android.net.Uri;

import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketConfig;
import com.quanonix.ticket.app.presenter.common.LocationUtil;
import com.quanonix.ticket.app.presenter.extras.request.WebViewRequestIBuilder;
import com.quanonix.ticket.app.presenter.mgr.TabManager;
import com.quanonix.ticket.app.presenter.util.RemindUtil;
import com.quanonix.ticket.app.presenter.vModel.DataVo;
import com.quanonix.ticket.app.presenter.vModel.WantToSeeDialogVo;
import com.quanonix.ticket.app.ui.widget.dialog.SwitchLayoutCallBack;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.location.LocationHelper;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.GsonUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.log.FastSimpleLog;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Action1;
import rx.schedulers.Schedulers;

public class NewMainVM extends BaseVMModel implements AMapLocationListener {
    /**
     * Set true the first time the switch-city dialog is built and never reset, so the prompt
     * appears at most once per view model, even if the user cancels it.
     */
    boolean selectCityShowed;
    /**
     * Must be supplied through setTabManager before the first onResume and before any location
     * fix, since both dereference it without a null check.
     */
    TabManager mgr;
    AMapLocation location;
    /**
     * Guards onResume so tab selection and the reminder check run only on the first resume, not on
     * every return to the screen.
     */
    boolean started=false;
    /**
     * Typed as Object so the bound layout can receive any dialog model; it is set only to a
     * WantToSeeDialogVo that carries switchLayoutCallBack.
     */
    public ObservableField<Object> dialogVo = new ObservableField();
    private SwitchLayoutCallBack switchLayoutCallBack ;
    LocationUtil locationUtil;
    /**
     * Handle to the 12-second auto-stop timer; stopPositioning unsubscribes it so an old timer
     * cannot stop a newer positioning run.
     */
    Subscription stopTimer;
    public NewMainVM(Activity activity) {
        super(activity);
        // Built in the constructor so switchLayoutCallBack is already non-null when onResume
        // passes it into the reminder dialog model.
        initCallBack();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!started) {
            getTabManager().selectFragByPos(0);
            started=true;
            // The flag is written right after the dialog model is set, so the reminder shows once
            // even if the user closes it without choosing.
            if(!AppPrefsSPBuilder.hasShowWantToRemind()){
                dialogVo.set(new WantToSeeDialogVo(switchLayoutCallBack));
                AppPrefsSPBuilder.hasShowWantToRemind(true);
            }
        }
    }

    public void showSwitchCity() {
        // Returns at once after the first call, so later location fixes for a different city never
        // stack further dialogs.
        if (selectCityShowed)
            return;
        selectCityShowed = true;
        String cityName = AppPrefsSPBuilder.localCityName();
        String tips = TicketBaseApplication.getStr(R.string.switch_city_tips, cityName);
        String cityTo = TicketBaseApplication.getStr(R.string.switch_city_to, cityName);

        AlertDialog.Builder confirm = new AlertDialog.Builder(this.activity)
                .setTitle(R.string.switch_city)
                .setMessage(tips)
                .setPositiveButton(cityTo, new android.content.DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        switchCity();
                    }
                })
                .setNegativeButton(R.string.cancel, new android.content.DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int id) {
                        dialog.cancel();
                    }
                });
        AlertDialog alertDialog = confirm.create();
        // Both settings leave the two buttons as the only ways to close the dialog; Cancel just
        // dismisses it and keeps the current selection.
        alertDialog.setCanceledOnTouchOutside(false);
        alertDialog.setCancelable(false);
        alertDialog.show();
    }
    /**
     * Copies the located city's code and name into the selected-city preferences and then tells
     * LocationHelper; if either stored value is empty nothing changes and no notification is sent.
     */
    void switchCity() {
        String cityName = AppPrefsSPBuilder.localCityName();
        String cityCode = AppPrefsSPBuilder.localCityCode();
        AndroidUtil util = AndroidUtil.getInstance();
        if (!util.isEmpty(cityCode)&& !util.isEmpty(cityName)) {
            AppPrefsSPBuilder.selectCityCode(cityCode);
            AppPrefsSPBuilder.selectCityName(cityName);
            LocationHelper.getInstance().onSelectCityChange();
        }
    }

    public void setTabManager(TabManager tab) {
        mgr = tab;
    }

    public TabManager getTabManager() {
        return mgr;
    }

    /**
     * Synchronized together with stopPositioning because the timer calls stopPositioning on its
     * own new thread while location callbacks and UI calls may arrive from other threads.
     */
    public synchronized void startPositioning() {
        // Clears any previous timer and locator first, so calling this twice leaves a single
        // active LocationUtil and a single pending timer.
        stopPositioning();
        // 初始化定位参数
        locationUtil=new LocationUtil(this);
        locationUtil.startLocation();
        // 12秒后停止定位
        stopTimer = Observable.timer(12, TimeUnit.SECONDS, Schedulers.newThread())
                .subscribe(new Action1<Long>() {
                    @Override
                    public void call(Long aLong) {
                        stopPositioning();
                    }
                });
    }

    public synchronized void stopPositioning() {
        if (stopTimer != null)
            stopTimer.unsubscribe();
        stopTimer = null;
        if (locationUtil != null)
            locationUtil.stopLocation();
        locationUtil = null;
    }

    @Override
    public void onLocationChanged(AMapLocation location) {

        if (location != null) {
            this.location = location;

            Double geoLat = location.getLatitude();
            Double geoLng = location.getLongitude();

            AndroidUtil util = AndroidUtil.getInstance();
            String cityName = location.getCity();
            String cityCode = location.getCityCode();
            String adcode = location.getAdCode();
            // Replaces the last two digits of the adcode with "00", so for example "123456"
            // becomes "123400"; this normalized code is what gets stored and compared with the
            // city list.
            if (adcode != null && adcode.length() >= 2)
                adcode = adcode.substring(0, adcode.length() - 2) + "00";

            if (util.isEmpty(geoLat) || util.isEmpty(geoLng) ||
                    util.isEmpty(cityName) || util.isEmpty(cityCode) || util.isEmpty(adcode))
                return;
            // Coordinates are kept as strings built by concatenation, so a latitude of 31.2 is
            // stored as "31.2".
            AppPrefsSPBuilder.localCityCode(adcode);
            AppPrefsSPBuilder.localCityName(cityName);
            AppPrefsSPBuilder.localLongitude(geoLng + "");
            AppPrefsSPBuilder.localLatitude(geoLat + "");
            // Stops positioning before the city comparison, so one accepted fix ends the run and
            // no later fix reaches the switch logic.
            stopPositioning();

            String selectedCityCode = AppPrefsSPBuilder.selectCityCode();
            // Asks to switch only when the located city is not already selected and is in the
            // cached city list; afterSettingChanged is called right after the dialog is shown,
            // before the user answers.
            if (!adcode.equals(selectedCityCode) && cityInList(adcode)) {
                showSwitchCity();
                mgr.afterSettingChanged();
            }
        }
    }

    /**
     * Returns false when no city list is cached or the list is empty; otherwise it does a linear
     * scan comparing the code with each CityMo's cityCode.
     */
    boolean cityInList(String cityCode) {
        CitiesMo citiesMo = AppPrefsSPBuilder.cities();
        AndroidUtil util=AndroidUtil.getInstance();
        if (util.isEmpty(citiesMo) || util.isEmpty(citiesMo.cities))
            return false;
        for (CityMo mo : citiesMo.cities) {
            if (cityCode.equals(mo.cityCode))
                return true;
        }
        return false;
    }

    private void initCallBack(){
        switchLayoutCallBack=new SwitchLayoutCallBack() {
            @Override
            public void onClickLeft() {
                RemindUtil.wantToRemind(false);
            }

            @Override
            public void onClickRight() {
                RemindUtil.wantToRemind(true);
            }
        };
    }
    /**
     * Acts only on ACTION_VIEW intents that have a data Uri and a live activity, and only when the
     * host matches the app's own link host; type and data are read from query parameters and
     * passed through AndroidUtil.trim with the '"' character.
     */
    public void getIntentData(Intent intent){
        String action = intent.getAction();
        if(Intent.ACTION_VIEW.equals(action)){
            Uri uri=intent.getData();
            if(uri == null || activity== null)
                return;
            FastSimpleLog.log("MainActivity getIntentData()-->uri="+uri);
             if("app.ykse.cn".equalsIgnoreCase(uri.getHost())){
                 String type=uri.getQueryParameter("type");
                 String data=uri.getQueryParameter("data");
                 type= AndroidUtil.getInstance().trim(type,'"');
                 data= AndroidUtil.getInstance().trim(data,'"');
                 FastSimpleLog.log("MainActivity getIntentData()-->type="+type+",data="+data);
                 // A recognised type with empty data, or data whose url fails the prefix test,
                 // does nothing; any type other than openActivityPage shows the
                 // version_too_low_tips toast.
                 switch (type){
                     case "openActivityPage":
                         if(!StringUtil.isEmpty(data)){
                             DataVo dataVo=GsonUtil.fromJson(data,DataVo.class);
                             // Any app or page can send this link: only pages of the app's own H5 site open.
                             Uri h5=Uri.parse(TicketConfig.getInstance(activity).H5BaseURL);
                             if(dataVo !=null && !StringUtil.isEmpty(dataVo.getUrl())
                                     && dataVo.getUrl().startsWith(h5.getScheme()+"://"+h5.getEncodedAuthority()+"/")){
                                 FastSimpleLog.log("MainActivity getIntentData()-->url="+dataVo.getUrl());
                                 SmartTargets.toNewWebViewActivityATarget()
                                         .params(WebViewRequestIBuilder
                                                 .newBuilder()
                                                 .linkUrl(dataVo.getUrl()))
                                         .go(activity);
                             }
                         }
                         break;
                     default:
                         AndroidUtil.getInstance().showToast(R.string.version_too_low_tips);
                         break;
                 }
             }
        }
    }
}
