/*
 * Screen for picking a city from a list fetched through the location service, with a search box
 * that filters that list and an entry at index 0 that shows the city found by AMap location.
 * onCreate reads the request from the intent, binds views, starts locating and requests the
 * cities. The result listener fills locations and setCityListData draws it, while
 * refreshLocateName rewrites the index 0 entry and redraws. A 12 second runnable reports failure
 * if no fix has arrived. Picking a city stores it in preferences, starts two downloader services,
 * then opens the forward target or only finishes.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ListView;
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
import com.quanonix.ticket.app.base.TicketConstant;
import com.quanonix.ticket.app.presenter.common.LocationUtil;
import com.quanonix.ticket.app.presenter.config.ForwardTarget;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequest;
import com.quanonix.ticket.app.presenter.extras.request.SelectCityRequestIBuilder;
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
import com.quanonix.ticket.common.shawshank.MtopDefaultLResultListener;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivitySelectCityBinding;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

/**
 * SelectCityActivity [选择城市]
 */
public class SelectCityActivity extends TicketActivity<ActivitySelectCityBinding> implements AMapLocationListener {
    /**
     * These four views belong to the error and refresh panel and the search result list, and are
     * filled when ButterKnife.bind runs in onCreate.
     */
    @Bind(R.id.ifr_error_message)
    TextView ifrErrorMessage;
    @Bind(R.id.ifr_refresh_bt)
    Button ifrRefreshBt;
    @Bind(R.id.ifr_refresh_layout)
    LinearLayout ifrRefreshLayout;
    @Bind(R.id.searchCityLv)
    ListView searchCityLv;
    private LocationService locationService;
    private SelectCityListAdapter adapter;
    private SearchCityListAdapter searchAdapter;
    LocationUtil locationUtil;
    /**
     * Last successful city response; cityInList checks codes against its cities, and its
     * showAllCities becomes locations.
     */
    private CitiesVo citiesVo;
    /**
     * Full list shown on the main list view; refreshLocateName casts index 0 to LocateCityVo, so
     * the first element must be the located-city entry.
     */
    private List<CityVo> locations = null;
    private List<CityVo> searchLocations = null;
    private String loadingCityListTips;
    private String errorMsg;
    private String noMacthCityTips;
    private String locationIng;
    private String locationFail;
    private String localCityCode;
    SelectCityRequest req ;
    ForwardTarget target ;

    /**
     * Last non-null fix from onLocationChanged; while it is null, the timeout runnable reports
     * failure and onResume restarts locating.
     */
    private AMapLocation aMapLocation;

    private Handler handler;
    private MyRunnable myRunnable;
    /**
     * Set in onPause and cleared in onResume, so location restarts only on a resume that follows a
     * pause.
     */
    private boolean locationPaused;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        req = SelectCityRequestIBuilder.getSmart(getIntent());
        // forwardTarget must name a ForwardTarget constant; if it does not, valueOf throws, the
        // exception is ignored and target stays null, which later sends the user to
        // NewMainActivity.
        try{
            target = ForwardTarget.valueOf(req.forwardTarget);
        }catch (Exception e){}
        // The content view must be set before ButterKnife.bind, which looks the four views up in
        // it, and before initView reads binding.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_select_city);
        ButterKnife.bind(this);
        locationService = (LocationService) ShawshankServiceManager.getSafeShawshankService(LocationService.class.getName(), LocationServiceImpl.class.getName());
        // Carries the delayed timeout runnable; onPause clears every callback and message posted
        // to it.
        handler = new BaseHandler<SelectCityActivity>(this);
        locationUtil = new LocationUtil(this);
        locationUtil.startLocation();
        myRunnable = new MyRunnable(this);
        // initData must run before getCities, because the loading dialog shown in onPreExecute
        // uses loadingCityListTips. initView sets locations to an empty list before any callback
        // reads it.
        initData();
        initView();
        getCities();
        locationByGaode();
    }

    private void initData() {
        loadingCityListTips = getResources().getString(R.string.loading_city_list);
        errorMsg = getResources().getString(R.string.no_found_city_list);
        noMacthCityTips = getResources().getString(R.string.no_found_match_city);
        locationFail = getResources().getString(R.string.location_fail);
        locationIng = getResources().getString(R.string.location_ing);
    }

    @Override
    public View.OnClickListener getClickBack() {
        return new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.getInstance().hideSoftInputMethod(SelectCityActivity.this);
                String cityName = AppPrefsSPBuilder.selectCityName();
                String cityCode = AppPrefsSPBuilder.selectCityCode();

                if (AndroidUtil.getInstance().isEmpty(cityName) || AndroidUtil.getInstance().isEmpty(cityCode)) {
                    showNoSelectCityDialog();
                } else {
                    if (!AndroidUtil.getInstance().isEmpty(req.type)) {
                        if (!req.justFinish) {
                            Intent intent = new Intent();
                            if (target != null) {
                                intent.setClass(SelectCityActivity.this, target.getTarget());
                            } else {
                                intent.setClass(SelectCityActivity.this, NewMainActivity.class);
                            }
                            startActivity(intent);
                        }
                    }
                    setResult(RESULT_OK);
                    finish();
                    overridePendingTransition(R.anim.alpha_show_half_second, R.anim.translate_out_from_bottom);
                }
            }
        };
    }

    private void showNoSelectCityDialog(){
        AlertDialog.Builder builder = new AlertDialog.Builder(this).setTitle(getResources().getString(R.string.no_select_city_title)).setMessage(getResources().getString(R.string.no_select_city_content)).setPositiveButton(getResources().getString(R.string.i_know), new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int whichButton) {
                dialog.cancel();
            }
        });

        AlertDialog dialog = builder.create();

        dialog.show();
    }

    /**
     * Also reached through the binder's debounced listener; it sends the city request again,
     * showing the loading dialog once more.
     */
    @OnClick(R.id.ifr_refresh_bt)
    public void onClickRefreshBtn(){
        getCities();
    }

    private void stopLocation() {
        locationUtil.stopLocation();
    }

    /**
     * Null callbacks are ignored and the previous fix is kept. The fix is stored before it is
     * checked, so even an incomplete fix stops the timeout and onResume from treating location as
     * missing.
     */
    @Override
    public void onLocationChanged(AMapLocation aMapLocation) {
        if (aMapLocation != null) {
            this.aMapLocation = aMapLocation;

            Double geoLat = aMapLocation.getLatitude();
            Double geoLng = aMapLocation.getLongitude();

            if (!AndroidUtil.getInstance().isEmpty(aMapLocation.getCity()) && !AndroidUtil.getInstance().isEmpty(aMapLocation.getCityCode()) && !AndroidUtil.getInstance().isEmpty(geoLat) && !AndroidUtil.getInstance().isEmpty(geoLng)) {
                // Example: an ad code of 123456 yields 123400; a null ad code or one shorter than
                // 2 characters gives a null code.
                String adCode = aMapLocation.getAdCode();
                // city-level code: replace the district digits of the ad code with "00"
                refreshLocateName(aMapLocation.getCity(), adCode != null && adCode.length() >= 2 ? adCode.substring(0,adCode.length()-2)+"00" : null);
            }else {
                // With a null code the located entry cannot be picked, because both click handlers
                // need a non-empty code.
                refreshLocateName(locationFail, null);
            }
        }
    }

    /**
     * Drops the pending timeout runnable and stops locating, so no failure text is written while
     * the screen is paused.
     */
    @Override
    public void onPause() {
        super.onPause();
        handler.removeCallbacksAndMessages(null);
        stopLocation();
        locationPaused = true;
        AndroidUtil.getInstance().hideSoftInputMethod(this);
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    /**
     * Cancels pending requests by hashCode, the same tag getCities sends, so a late response does
     * not arrive after the screen is gone.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        DialogManager.getInstance().cancellLoadingDialog();
        locationService.cancel(hashCode());
    }

    private void initView() {
        binding.editSearch.addTextChangedListener(this.textWatcher);
        binding.setHeaderName(getString(R.string.select_city));
        binding.setOnClickBack(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The header back button goes through onKeyDown with a null event; the
                // KEYCODE_BACK branch never reads the event.
                onKeyDown(KeyEvent.KEYCODE_BACK, null);
            }
        });
        locations = new ArrayList<CityVo>();
        searchLocations = new ArrayList<CityVo>();

    }


    TextWatcher textWatcher= new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {

        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {

        }

        // Chooses between three states: the full list, the search results, or the error panel.
        @Override
        public void afterTextChanged(Editable s) {
            // Empty query: restores the full list if it has loaded, otherwise shows the load error
            // panel with its refresh button.
            if (s.length() == 0) {
                if (!AndroidUtil.getInstance().isEmpty(locations)) {
                    binding.layoutHint.setVisibility(View.VISIBLE);
                    binding.selectCityLv.setVisibility(View.VISIBLE);
                    searchCityLv.setVisibility(View.GONE);
                    ifrRefreshLayout.setVisibility(View.GONE);
                } else {
                    showError(new Exception(errorMsg), false);
                }
            } else {
                binding.layoutHint.setVisibility(View.GONE);
                if (!AndroidUtil.getInstance().isEmpty(locations)) {
                    // Filters the full list on each edit; searchLocations is reassigned, and the
                    // item listener below reads the field at click time, so it always uses the
                    // latest results.
                    searchLocations = searchCityVo(s, locations);
                    if (!AndroidUtil.getInstance().isEmpty(searchLocations)) {
                        // The search adapter and its listener are created on the first non-empty
                        // result and only refreshed afterwards.
                        if (searchAdapter == null) {
                            searchAdapter = new SearchCityListAdapter(SelectCityActivity.this, searchLocations);
                            searchCityLv.setFastScrollEnabled(true);
                            searchCityLv.setAdapter(searchAdapter);
                            searchCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                                @Override
                                public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                                    // Results whose city code is empty are not selectable.
                                    if (!AndroidUtil.getInstance().isEmpty(searchLocations.get(position).getCityCode())) {
                                        goBack(searchLocations.get(position).getCityName(), searchLocations.get(position).getCityCode());
                                    }
                                }
                            });
                        } else {
                            searchAdapter.refreshAdapter(searchLocations);
                            searchAdapter.notifyDataSetChanged();
                        }
                        binding.selectCityLv.setVisibility(View.GONE);
                        searchCityLv.setVisibility(View.VISIBLE);
                        ifrRefreshLayout.setVisibility(View.GONE);
                    } else {
                        binding.selectCityLv.setVisibility(View.GONE);
                        searchCityLv.setVisibility(View.GONE);
                        ifrRefreshLayout.setVisibility(View.VISIBLE);
                        ifrErrorMessage.setText(noMacthCityTips);
                        ifrRefreshBt.setVisibility(View.GONE);
                    }

                } else {
                    // List not loaded yet: typing keeps the hint and main list visible rather than
                    // searching.
                    binding.layoutHint.setVisibility(View.VISIBLE);
                    binding.selectCityLv.setVisibility(View.VISIBLE);
                    searchCityLv.setVisibility(View.GONE);
                    ifrRefreshLayout.setVisibility(View.GONE);
                }

            }
        }
    };



    private MtopResultListener<CitiesMo> moMtopResultListener = new MtopDefaultLResultListener<CitiesMo>() {
        @Override
        public void onPreExecute() {
            // Reads loadingCityListTips, so initData must already have run when the request
            // starts.
            DialogManager.getInstance().showLoadingDialog(SelectCityActivity.this, loadingCityListTips, false);
        }

        @Override
        public void onSuccess(CitiesMo citiesMo) {
            // The raw response is saved to preferences before being wrapped, then locations is
            // replaced and redrawn.
            saveCitiesMo(citiesMo);
            citiesVo = new CitiesVo(citiesMo);
            locations = citiesVo.showAllCities;
            setCityListData();
            DialogManager.getInstance().cancellLoadingDialog();
        }


        @Override
        public void onFail(int resultCode, int bizCode, String returnMessage) {
            // The dialog is closed first; a server message, if any, is toasted, and then the error
            // panel with refresh is shown.
            DialogManager.getInstance().cancellLoadingDialog();
            if (!AndroidUtil.getInstance().isEmpty(returnMessage)) {
                AndroidUtil.getInstance().showToast(SelectCityActivity.this, returnMessage);
            }
            showError(new Exception(errorMsg), false);
        }
    };


    /**
     * Returns data itself for an empty query, otherwise a new and possibly empty list. Example:
     * query "be" matches a name containing "be" exactly as typed, or an alphabet string containing
     * "BE".
     */
    public List<CityVo> searchCityVo(CharSequence s, List<CityVo> data) {
        if (!TextUtils.isEmpty(s)) {
            List<CityVo> matches = new ArrayList<CityVo>();
            if (data != null && !data.isEmpty()) {
                // index 0 is the located city entry, so the search starts at 1
                for (int i = 1, size = data.size(); i < size; i++) {
                    CityVo vo = data.get(i);
                    String upperCase = s.toString().toUpperCase();
                    // && binds tighter than ||, so this reads as a null-checked name match or a
                    // null-checked alphabet match.
                    if (vo.getCityName() != null && vo.getCityName().contains(s) || vo.getAlphabet() != null && vo.getAlphabet().contains(upperCase)) {
                        boolean hasAdd = false;
                        // Skips a city whose code is already in matches, so each city code is
                        // listed once.
                        for (int j = 0; j < matches.size(); j++) {
                            CityVo item = matches.get(j);
                            if (!AndroidUtil.getInstance().isEmpty(vo.getCityCode())) {
                                if (vo.getCityCode().equals(item.getCityCode())) {
                                    hasAdd = true;
                                }
                            } else {
                                hasAdd = true;
                            }

                        }
                        if (!hasAdd) {
                            matches.add(vo);
                        }
                    }
                }
            }
            return matches;
        } else {
            return data;
        }
    }

    private void getCities() {
        // hashCode tags the request so onDestroy can cancel it.
        locationService.getCities(hashCode(), moMtopResultListener);
    }

    void saveCitiesMo(CitiesMo citiesMo) {
        if (!AndroidUtil.getInstance().isEmpty(citiesMo)) {
            AppPrefsSPBuilder.cities(citiesMo);
        }
    }

    /**
     * Only the message is used; concatenating with "" shows the text "null" when the message is
     * null.
     */
    public void showError(Throwable error, boolean pullToRefresh) {
        binding.selectCityLv.setVisibility(View.GONE);
        searchCityLv.setVisibility(View.GONE);
        ifrRefreshLayout.setVisibility(View.VISIBLE);
        ifrErrorMessage.setText("" + error.getMessage());
        ifrRefreshBt.setVisibility(View.VISIBLE);
    }

    /**
     * Builds the main adapter on first data and refreshes it later; an empty list shows the error
     * panel unless a query is typed.
     */
    private void setCityListData() {
        if (!AndroidUtil.getInstance().isEmpty(locations)) {

            if (adapter == null) {
                adapter = new SelectCityListAdapter(SelectCityActivity.this, locations);
                binding.selectCityLv.setFastScrollEnabled(true);
                binding.selectCityLv.setAdapter(adapter);
                binding.selectCityLv.setOnItemClickListener(new AdapterView.OnItemClickListener() {
                    @Override
                    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                        // Reads the locations field at click time, so the listener follows later
                        // reloads of the list.
                        String code = locations.get(position).getCityCode();
                        if (!AndroidUtil.getInstance().isEmpty(code)) {
                            // Only codes present in citiesVo.cities can be picked, so the located
                            // entry is chosen only when its derived code matches a listed city.
                            if (cityInList(code)) {
                                goBack(locations.get(position).getCityName(), code);
                            }
                        }
                    }
                });
            } else {
                adapter.refreshAdapter(locations);
                adapter.notifyDataSetChanged();
            }
            // While a query is typed, the search results stay in front and only the main list's
            // data changes.
            if (!isInSearchState()) {
                binding.selectCityLv.setVisibility(View.VISIBLE);
                searchCityLv.setVisibility(View.GONE);
                ifrRefreshLayout.setVisibility(View.GONE);
            }

        } else {
            if (!isInSearchState()) {
                showError(new Exception(errorMsg), false);
            }
        }
    }

    /**
     * Linear scan; false when code is null or no cities have loaded.
     */
    boolean cityInList(String code) {
        if (null != code && citiesVo != null && citiesVo.cities != null) {
            for (CityVo cityVo : citiesVo.cities) {
                if (code.equals(cityVo.getCityCode())) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean isInSearchState() {
        // True only when the search box exists and holds non-empty text.
        return !AndroidUtil.getInstance().isEmpty(binding.editSearch) && !AndroidUtil.getInstance().isEmpty(binding.editSearch.getText()) && !AndroidUtil.getInstance().isEmpty(binding.editSearch.getText().toString());
    }

    private void locationByGaode() {
        locationUtil.startLocation();
        // 12000 ms, so a fix must arrive within 12 seconds of each start, or MyRunnable reports
        // failure.
        handler.postDelayed(new MyRunnable(this), 12000);
    }


    /**
     * Static with a weak reference, so the queued post does not by itself keep the activity
     * reachable; run returns early once the activity is collected.
     */
    static class MyRunnable implements Runnable {
        // WeakReference to the outer activity
        private final WeakReference<SelectCityActivity> mActivity;

        public MyRunnable(SelectCityActivity activity) {
            mActivity = new WeakReference<SelectCityActivity>(activity);
        }

        @Override
        public void run() {
            SelectCityActivity activity = mActivity.get();
            if (activity == null) {
                return;
            }
            // No fix within the delay: the located entry shows the failure text if the list has
            // loaded, and locating stops either way.
            if (activity.aMapLocation == null) {
                if (!AndroidUtil.getInstance().isEmpty(activity.locations)) {
                    activity.refreshLocateName(activity.locationFail, null);
                }
                activity.stopLocation();
            }
        }
    }


    /**
     * Stores the chosen city, starts the downloader for launch adverts and for cinemas, saves or
     * clears the local location, then navigates as the request says.
     */
    private void goBack(String cityName, String cityCode) {
        AppPrefsSPBuilder.selectCityName(cityName);
        AppPrefsSPBuilder.selectCityCode(cityCode);
        // setPackage limits each implicit service intent to this app's own package.
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "APP_LAUNCH_ADVERT")
                .setPackage(getPackageName()));
        startService(new Intent("com.quanonix.ticket.app.presenter.service.FUTURE_RESOURCE_DOWNLOADER").putExtra("extra", "DOWNLOAD_CINEMAS")
                .setPackage(getPackageName()));

        // Local city and coordinates come from the last fix; with no fix all four are cleared to
        // null.
        if(aMapLocation!=null){
            AppPrefsSPBuilder.localCityCode(aMapLocation.getCityCode());
            AppPrefsSPBuilder.localCityName(aMapLocation.getCity());
            AppPrefsSPBuilder.localLongitude(aMapLocation.getLongitude()+"");
            AppPrefsSPBuilder.localLatitude(aMapLocation.getLatitude()+"");
        }else{
            AppPrefsSPBuilder.localCityCode(null);
            AppPrefsSPBuilder.localCityName(null);
            AppPrefsSPBuilder.localLongitude(null);
            AppPrefsSPBuilder.localLatitude(null);
        }
        if (req.type != null ) {
            if (!req.justFinish) {
                Intent intent = new Intent();
                if (target != null) {
                    intent.setClass(this, target.getTarget());
                    // When the first selection level is 2, the target is told to open the main
                    // screen when the user backs out of it.
                    if(TicketConstant.config.getFirstSelectionLevel() == 2){
                        intent.putExtra("startMainWhenBack",true);
                    }
                } else {
                    intent.setClass(this, NewMainActivity.class);
                }
                startActivity(intent);
            }
        }

        setResult(RESULT_OK);
        finish();
        overridePendingTransition(R.anim.alpha_show_half_second,R.anim.translate_out_from_bottom);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            String cityName = AppPrefsSPBuilder.selectCityName();
            String cityCode = AppPrefsSPBuilder.selectCityCode();
            if (!AndroidUtil.getInstance().isEmpty(req.type) && !AndroidUtil.getInstance().isEmpty(cityName) && !AndroidUtil.getInstance().isEmpty(cityCode)) {
                if (!req.justFinish) {
                    Intent intent = new Intent();
                    if (target != null) {
                        intent.setClass(this, target.getTarget());
                    } else {
                        intent.setClass(this, NewMainActivity.class);
                    }
                    startActivity(intent);
                }
            }
            setResult(RESULT_OK);
            finish();
            overridePendingTransition(R.anim.alpha_show_half_second,R.anim.translate_out_from_bottom);
            return true;
        }
        return super.onKeyDown(keyCode, event);

    }

    @Override
    public void onResume() {
        super.onResume();
        // Restarts locating only after a pause that came before any fix; a resume without a pause
        // does nothing.
        if (locationPaused && aMapLocation == null) {
            locationByGaode();
        }
        locationPaused = false;
    }

    private void refreshLocateName(String cityName, String cityCode) {
        // Writes the name and code into the located entry at index 0 and redraws; before the list
        // loads the update is dropped.
        if (!AndroidUtil.getInstance().isEmpty(locations)) {
            ((LocateCityVo)locations.get(0)).cityName = cityName;
            ((LocateCityVo)locations.get(0)).cityCode = cityCode;
            setCityListData();
        }
    }
}
