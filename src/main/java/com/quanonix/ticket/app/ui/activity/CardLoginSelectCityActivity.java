/*
 * Lets the user pick a city from a list fetched through LocationService and filtered by a search
 * box, then saves the choice to app preferences and returns RESULT_OK. At the same time, an AMap
 * location fix fills in the first list row, a LocateCityVo, with the current city or a failure
 * text. A 12-second delayed runnable on the handler marks that row failed if no callback arrives.
 * The fetch callbacks, the search watcher and the location code all share the locations list, and
 * each change is redrawn through setCityListData. Location is stopped in onPause and restarted in
 * onResume while no callback has been received.
 */
package com.quanonix.ticket.app.ui.activity;

import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Bind;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.amap.api.location.AMapLocation;
import com.amap.api.location.AMapLocationListener;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.common.LocationUtil;
import com.quanonix.ticket.app.presenter.vModel.CitiesVo;
import com.quanonix.ticket.app.presenter.vModel.CityVo;
import com.quanonix.ticket.app.presenter.vModel.LocateCityVo;
import com.quanonix.ticket.app.ui.adapter.SearchCityListAdapter;
import com.quanonix.ticket.app.ui.adapter.SelectCityListAdapter;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.service.LocationService;
import com.quanonix.ticket.biz.service.impl.LocationServiceImpl;
import com.quanonix.ticket.common.callbackDiscreteness.BaseHandler;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public class CardLoginSelectCityActivity extends TicketActivity<ActivitySelectCityBinding> implements AMapLocationListener {
    @Bind(R.id.ifr_error_img)
    ImageView ifrErrorImg;
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    ViewGroup ifrRefreshLayout;

    private LocationService locationService;

    private CitiesVo citiesVo;
    /**
     * Full list shown by selectCityLv. Index 0 is the located-city row (a LocateCityVo) that
     * refreshLocateName rewrites, and the real cities follow it. The whole list is replaced on
     * each applied cache hit or fetch.
     */
    private List<CityVo> locations = null;
    /**
     * Latest search results, replaced on every text change. The search list's click listener reads
     * this field at click time, so positions match what is shown.
     */
    private List<CityVo> searchLocations = null;
    private SelectCityListAdapter adapter;
    private SearchCityListAdapter searchAdapter;

    private String type;
    private String errorMsg;
    private String localCityCode;
    private String noMacthCityTips;
    private String locationFail;
    private String locationIng;
    private String loadingCityListTips;
    LocationUtil locationUtil;
    private MyRunnable myRunnable;
    /**
     * Last location callback received. Once it is non-null, the timeout runnable and onResume no
     * longer act, even if that callback yielded no city.
     */
    private AMapLocation aMapLocation;
    /**
     * Carries the delayed timeout runnable; onPause removes all of its pending posts.
     */
    private Handler handler;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // The layout must be in place before ButterKnife.bind, whose required-view lookups fail
        // for ids that are not found.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);

        super.onCreate(savedInstanceState);
        ButterKnife.bind(this);

        locationService = ShawshankServiceManager.getSafeShawshankService(LocationService.class.getName(), LocationServiceImpl.class.getName());
        handler = new BaseHandler<Object>(CardLoginSelectCityActivity.this);
        locationUtil = new LocationUtil(CardLoginSelectCityActivity.this);
        locationUtil.startLocation();
        myRunnable = new MyRunnable(CardLoginSelectCityActivity.this);

        // initView creates the empty lists and the search watcher before any fetch or location
        // callback can touch them. The handler is created above because locationByGaode posts to
        // it.
        initData();
        initView();
        getCities();
        //开启高德地图自带定位功能，并根据定位到城市获取其umbrellaCode
        locationByGaode();
    }

    private void initData()
    {
        type = getIntent().getStringExtra("skipSource");
        loadingCityListTips = getResources().getString(R.string.loading_city_list);
        errorMsg = getResources().getString(R.string.no_found_city_list);
        noMacthCityTips = getResources().getString(R.string.no_found_match_city);
        locationFail = getResources().getString(R.string.location_fail);
        locationIng = getResources().getString(R.string.location_ing);
    }

    @Override
    public View.OnClickListener getClickBack() {
        // Header back action: hides the keyboard before finishing, using the same exit animation
        // as goBack and the back key.
        return new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                AndroidUtil.getInstance().hideSoftInputMethod(CardLoginSelectCityActivity.this);
                finish();
                overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
            }
        };
    }

    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn() {
        getCities();
    }

    /**
     * Stops location updates and drops the LocationUtil. onResume treats a null locationUtil with
     * no callback yet as a reason to start again.
     */
    private void stopLocation()
    {
        if (locationUtil!=null)
            locationUtil.stopLocation();
        locationUtil = null;
    }

    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        // A null callback is ignored entirely, leaving aMapLocation unset so the timeout can still
        // mark failure.
        if (aMapLocation != null) {
            this.aMapLocation = aMapLocation;
            //客户端定位之后，把城市编码cityCode保存在应用的配置（share preference）中
            localCityCode = aMapLocation.getCityCode();
            //获取定位的精度经度和维度
            Double geoLat = aMapLocation.getLatitude();
            Double geoLng = aMapLocation.getLongitude();
            // Both coordinates being exactly 0 counts as no position. Nulls are then passed, so
            // saveCardLoginLocalCity keeps the stored coordinates.
            boolean hasCoords = geoLat != 0 || geoLng != 0;
            saveCardLoginLocalCity(aMapLocation.getCity(), localCityCode, hasCoords ? String.valueOf(geoLng) : null, hasCoords ? String.valueOf(geoLat) : null);
            // Each failed check puts the locationFail text into the first row with a null code: no
            // city name, an adCode shorter than 2 characters, or a missing latitude or longitude.
            if (!AndroidUtil.getInstance().isEmpty(aMapLocation.getCity())) {
                if (aMapLocation.getAdCode() != null && aMapLocation.getAdCode().length() >= 2) {
                    if (!AndroidUtil.getInstance().isEmpty(geoLat)) {
                        if (!AndroidUtil.getInstance().isEmpty(geoLng)) {
                            //刷新定位到的城市到城市列表
                            String cityName = aMapLocation.getCity();
                            String cityCode = aMapLocation.getAdCode();
                            // The last two characters of adCode become "00", e.g. "330106" gives
                            // "330100".
                            cityCode = cityCode.substring(0, cityCode.length() - 2)+"00";
                            refreshLocateName(cityName, cityCode);
                        } else {
                            refreshLocateName(locationFail, null);
                        }
                    } else {
                        refreshLocateName(locationFail, null);
                    }
                } else {
                    refreshLocateName(locationFail, null);
                }
            } else {
                refreshLocateName(locationFail, null);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // This drops the pending 12-second timeout so it cannot fire after the pause. stopLocation
        // also nulls locationUtil, and onResume restarts location if no fix has arrived.
        handler.removeCallbacksAndMessages(null);
        stopLocation();
        AndroidUtil.getInstance().hideSoftInputMethod(CardLoginSelectCityActivity.this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancellLoadingDialog();
        // Cancels any request still tagged with this activity's hashCode(), the same tag getCities
        // passes.
        locationService.cancel(hashCode());
    }

    private void initView() {
        binding.setHeaderName(getString(R.string.select_city));

        binding.editSearch.addTextChangedListener(textWatcher);

        // Lists start empty, so the search watcher and refreshLocateName treat the data as not
        // loaded until a fetch replaces locations.
        locations = new ArrayList<CityVo>();
        searchLocations = new ArrayList<CityVo>();
    }

    TextWatcher textWatcher = new TextWatcher() {

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count,
                                      int after) {
        }

        @Override
        public void afterTextChanged(Editable s) {
            // Empty text restores the full list and the hint, and hides the error panel.
            if (s.length() == 0) {
                binding.layoutHint.setVisibility(View.VISIBLE);
                binding.selectCityLv.setVisibility(View.VISIBLE);
                binding.searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            } else {
                binding.layoutHint.setVisibility(View.GONE);
                // Search only runs once the full list is loaded; before that the normal view is
                // kept.
                if(!AndroidUtil.getInstance().isEmpty(locations)) {
                    searchLocations = searchCityVo(s, locations);
                    if(!AndroidUtil.getInstance().isEmpty(searchLocations)) {
                        // The search adapter and its click listener are created on the first
                        // non-empty result; later results only refresh the data.
                        if (searchAdapter == null) {
                            searchAdapter = new SearchCityListAdapter(CardLoginSelectCityActivity.this, searchLocations);
                            binding.searchCityLv.setFastScrollEnabled(true);
                            binding.searchCityLv.setAdapter(searchAdapter);
                            binding.searchCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Rows without a city code cannot be selected.
                                    if(!AndroidUtil.getInstance().isEmpty(searchLocations.get(position).getCityCode()))
                                        CardLoginSelectCityActivity.this.goBack(searchLocations.get(position).getCityName(), searchLocations.get(position).getCityCode());
                                }
                            });
                        } else {
                            searchAdapter.refreshAdapter(searchLocations);
                            searchAdapter.notifyDataSetChanged();
                        }

                        binding.selectCityLv.setVisibility(View.GONE);
                        binding.searchCityLv.setVisibility(View.VISIBLE);
                        ifrRefreshLayout.setVisibility(View.GONE);

                    } else { // 没有搜索到结果
                        binding.selectCityLv.setVisibility(View.GONE);
                        binding.searchCityLv.setVisibility(View.GONE);
                        ifrRefreshLayout.setVisibility(View.VISIBLE);
                        ifrErrorMessage.setText(noMacthCityTips);
                        // The refresh button is hidden because a no-match result is not a load
                        // failure.
                        ifrRefreshBt.setVisibility(View.GONE);
                    }
                } else {
                    binding.layoutHint.setVisibility(View.VISIBLE);
                    binding.selectCityLv.setVisibility(View.VISIBLE);
                    binding.searchCityLv.setVisibility(View.GONE);
                    ifrRefreshLayout.setVisibility(View.GONE);
                }

            }
        }
    };

    /**
     * Returns the cities whose name or alphabet field contains the query, case-sensitive. Index 0,
     * the located-city row, is never searched. A null or empty String query returns cityVos
     * itself, not a copy, and a null or empty list gives a new empty list. For example, query "ab"
     * matches a city whose alphabet is "xaby" even if its name does not.
     */
    public List<CityVo> searchCityVo(CharSequence query, List<CityVo> cityVos) {
        List<CityVo> getCityVos;
        if (query == null ||"".equals(query)) {
            getCityVos =cityVos;
        } else {
            if(cityVos!=null && !cityVos.isEmpty()) {
                getCityVos = new ArrayList<CityVo>();
                for(int i=1;i<cityVos.size();i++) {
                    CityVo cityVo = cityVos.get(i);
                    if(cityVo.getCityName()!=null && cityVo.getCityName().contains(query)){
                        getCityVos.add(cityVo);
                    } else if(cityVo.getAlphabet()!=null && cityVo.getAlphabet().contains(query)){
                        getCityVos.add(cityVo);
                    }
                }
            } else {
                getCityVos = new ArrayList<CityVo>();
            }
        }

        return getCityVos;
    }

    private void getCities() {
        // Requests are tagged with hashCode() so onDestroy can cancel them. onPreExecute shows the
        // loading dialog, and each result callback below closes it.
        locationService.getCities(hashCode(), new MtopResultListener<CitiesMo>() {
            @Override
            public void onPreExecute() {
                DialogManager.getInstance().showLoadingDialog(CardLoginSelectCityActivity.this, loadingCityListTips, false);            }

            @Override
            public void hitCache(boolean contentEquals, CitiesMo citiesMo) {
                // Cached data is applied only when contentEquals is true; otherwise this callback
                // just closes the dialog.
                if(contentEquals)
                {
                    saveCitiesMo(citiesMo);
                    citiesVo = new CitiesVo(citiesMo);
                    locations = citiesVo.showAllCities;
                    setCityListData();
                }
                DialogManager.getInstance().cancellLoadingDialog();            }

            @Override
            public void onSuccess(CitiesMo citiesMo) {
                // Persists the response, wraps it in a CitiesVo and shows its showAllCities list
                // as the new locations.
                saveCitiesMo(citiesMo);
                citiesVo = new CitiesVo(citiesMo);
                locations = citiesVo.showAllCities;
                setCityListData();
                DialogManager.getInstance().cancellLoadingDialog();            }

            @Override
            public void onFail(int bizCode, int errorCode, String returnMsg) {
                // A non-empty server message is shown as a toast first. Then the error panel shows
                // the generic no-city-list text with the refresh button.
                DialogManager.getInstance().cancellLoadingDialog();            if (!AndroidUtil.getInstance().isEmpty(returnMsg)) {
                    AndroidUtil.getInstance().showToast(CardLoginSelectCityActivity.this,returnMsg);
                }
                showError(new Exception(errorMsg), false);
            }
        });
    }

    void saveCitiesMo(CitiesMo citiesMo){
        // Empty responses are not written to preferences.
        if (!AndroidUtil.getInstance().isEmpty(citiesMo)){
            AppPrefsSPBuilder.cities(citiesMo);
        }
    }

    public void showError(Throwable exception, boolean shouldUseCachedData) {
        // Hides both lists and shows the error panel with the exception's message and a visible
        // refresh button.
        binding.selectCityLv.setVisibility(View.GONE);
        binding.searchCityLv.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText(exception.getMessage() + "");
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }


    private void setCityListData() {
        // The adapter and its click listener are built once; later calls only refresh the data.
        if (!AndroidUtil.getInstance().isEmpty(locations)) {
            if (adapter == null) {
                adapter = new SelectCityListAdapter(CardLoginSelectCityActivity.this, locations);
                binding.selectCityLv.setFastScrollEnabled(true);
                binding.selectCityLv.setAdapter(adapter);
                binding.selectCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Row 0 is the located city. It is accepted only if its name is non-empty
                        // and isSupportCity matches it, otherwise a not-supported toast appears.
                        // Other rows need a non-empty city code.
                        if (position == 0) {
                            if (!StringUtil.isEmpty(locations.get(position).getCityName()) && isSupportCity(locations.get(position).getCityName()))
                                CardLoginSelectCityActivity.this.goBack(locations.get(position).getCityName(), locations.get(position).getCityCode());
                            else
                                AndroidUtil.getInstance().showToast(R.string.not_support_city);
                        } else  {
                            if (!AndroidUtil.getInstance().isEmpty(locations.get(position).getCityCode()))
                                CardLoginSelectCityActivity.this.goBack(locations.get(position).getCityName(), locations.get(position).getCityCode());
                        }
                    }
                });
            } else {
                adapter.refreshAdapter(locations);
                adapter.notifyDataSetChanged();
            }

            // Visibility is left alone while the search box has text, so a late fetch or location
            // update does not hide search results.
            if (!isInSearchState()) {
                binding.selectCityLv.setVisibility(View.VISIBLE);
                binding.searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }
        } else if (!isInSearchState()) {
            showError(new Exception(errorMsg), false);
        }
    }

    private boolean isInSearchState() {
        // True only when the search box exists and holds non-empty text.
        if (!AndroidUtil.getInstance().isEmpty(binding.editSearch)
                && !AndroidUtil.getInstance().isEmpty(binding.editSearch.getText())
                && !AndroidUtil.getInstance().isEmpty(binding.editSearch.getText().toString())) {
            return true;
        } else {
            return false;
        }
    }
    /** 12秒钟内如果没有定位结果，则显示定位失败**/
    private void locationByGaode() {
         // Requires a non-null locationUtil; onCreate and onResume create one just before calling.
         // Each call posts a new runnable instance, and onPause removes it.
         locationUtil.startLocation();
         handler.postDelayed(new CardLoginSelectCityActivity.MyRunnable(CardLoginSelectCityActivity.this), 1000 * 12);
    }
    private void goBack(String selectCityName,String selectCityCode) {
        // Only the non-empty parts of the choice are saved to preferences. The result carries no
        // Intent data.
        if (!StringUtil.isEmpty(selectCityName)) {
            AppPrefsSPBuilder.cardLoginSelectCityName(selectCityName);
        }
        if (!StringUtil.isEmpty(selectCityCode)) {
            AppPrefsSPBuilder.cardLoginSelectCityCode(selectCityCode);
        }
        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
    }

    public void saveCardLoginLocalCity(String localCityName, String localCityCode, String longitude, String latitude) {
        // Each value is stored only when non-empty. Longitude and latitude are written together or
        // not at all, so the null pair from onLocationChanged leaves earlier coordinates in place.
        if (!StringUtil.isEmpty(localCityName)) {
            AppPrefsSPBuilder.localCityName(localCityName);
        }
        if (!StringUtil.isEmpty(localCityCode)) {
            AppPrefsSPBuilder.localCityCode(localCityCode);
        }
        if (!StringUtil.isEmpty(longitude) && !StringUtil.isEmpty(latitude)) {
            AppPrefsSPBuilder.cardLoginLocalLongitude(longitude + "");
            AppPrefsSPBuilder.cardLoginLocalLatitude(latitude + "");
        }
    }
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The back key finishes with the same exit animation and consumes the event; other keys
        // get the default handling.
        switch (keyCode) {
            case KeyEvent.KEYCODE_BACK:
                finish();
                overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
                return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Timeout task posted by locationByGaode. It holds the activity weakly so the pending post
     * does not keep a destroyed activity reachable.
     */
    static class MyRunnable implements Runnable {
        private final WeakReference<CardLoginSelectCityActivity> mActivity;

        public MyRunnable(CardLoginSelectCityActivity activity) {
            mActivity = new WeakReference<CardLoginSelectCityActivity>(activity);
        }
        @Override
        public void run() {
            CardLoginSelectCityActivity activity = mActivity.get();
            if (activity != null) {
                //定位成功回调之后不再处理
                if (activity.aMapLocation == null) {
                    // Marks the first row failed only if the list is loaded. It then stops
                    // location, which nulls locationUtil, so the next onResume starts another
                    // attempt.
                    if (!AndroidUtil.getInstance().isEmpty(activity.locations)) {
                        activity.refreshLocateName(activity.locationFail, null);
                    }
                    activity.stopLocation();
                }
            }
        }
    }
    @Override
    public void onResume() {
        super.onResume();
        // Restarts location only after onPause or the timeout has stopped it and no callback has
        // come. On the first resume after onCreate, locationUtil is still set, so this branch is
        // skipped.
        if (locationUtil == null && aMapLocation == null) {
            locationUtil = new LocationUtil(CardLoginSelectCityActivity.this);
            locationByGaode();
        }
    }

    //刷新默认城市名称及其cityCode  index=0
    private void refreshLocateName(String cityName, String cityCode) {
        // Writes into index 0, which must be a LocateCityVo or the cast fails. Nothing happens
        // before the list is loaded; afterwards the list is redrawn through setCityListData.
        if (!AndroidUtil.getInstance().isEmpty(locations)) {
            ((LocateCityVo) locations.get(0)).cityName = cityName;
            ((LocateCityVo) locations.get(0)).cityCode = cityCode;
            setCityListData();
        }
    }
    private boolean isSupportCity(String cityName) {
        // True when the located name contains any listed city name from index 1 on, e.g. located
        // "Hangzhou City" with a listed "Hangzhou". A list holding only the located row gives
        // false.
        if (locations.size()>1) {
            for(int i=1;i<locations.size();i++) {
                if (cityName.contains(locations.get(i).getCityName()))
                    return true;
            }
        }
        return false;
    }
}
