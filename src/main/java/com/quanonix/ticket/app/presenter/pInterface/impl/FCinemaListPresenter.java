/*
 * Presents a city's cinema list together with a banner carousel. It fetches both through the
 * cinema and activity services and turns the results into view models. It also pushes district and
 * special-hall filter options to the attached view, and each tap becomes a navigation bundle or
 * target. `init` must run before any load, because it resolves the services and messages that the
 * load methods use. The city and coordinate setters must be called before `loadCinemaList` or
 * `loadBannerList`, since both read these fields when they build their requests. Async callbacks
 * check `isViewAttached()` before touching the view.
 */
package com.quanonix.ticket.app.presenter.pInterface.impl;

import android.os.Bundle;

import com.prisaro.movie.shawshank.service.ShawshankServiceManager;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.GoodListRequestIBuilder;
import com.quanonix.ticket.app.presenter.pInterface.FCinemaListPresenterAbstract;
import com.quanonix.ticket.app.presenter.policy.factory.FilmListLogicFactory;
import com.quanonix.ticket.app.presenter.util.BannerClickUtil;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vInterface.FCinemaListVInterface;
import com.quanonix.ticket.app.presenter.vModel.AdVo;
import com.quanonix.ticket.app.presenter.vModel.CinemaListVoEx;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.OptionVo;
import com.quanonix.ticket.app.ui.activity.SearchCinemaActivity;
import com.quanonix.ticket.app.ui.activity.SelectCityActivity;
import com.quanonix.ticket.app.ui.activity.SelectFilmShowActivity;
import com.quanonix.ticket.app.ui.viewfiller.DistrictFilter;
import com.quanonix.ticket.biz.model.AdvertisementMo;
import com.quanonix.ticket.biz.model.CinemaMo;
import com.quanonix.ticket.biz.request.GetAdvertisementsRequest;
import com.quanonix.ticket.biz.requestMo.CinemaListRequestMo;
import com.quanonix.ticket.biz.service.ActivityService;
import com.quanonix.ticket.biz.service.BasicService;
import com.quanonix.ticket.biz.service.CinemaService;
import com.quanonix.ticket.biz.service.impl.ActivityServiceImpl;
import com.quanonix.ticket.biz.service.impl.BasicServiceImpl;
import com.quanonix.ticket.biz.service.impl.CinemaServiceImpl;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.push.PushManager;
import com.quanonix.ticket.common.shawshank.MtopResultListener;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.common.util.StringUtil;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class FCinemaListPresenter extends FCinemaListPresenterAbstract {

    /**
     * Rebuilt on each banner response. `selectBannerListItem` indexes into it, so positions must
     * match the list last passed to the view.
     */
    private List<AdVo> bannerListVo = new ArrayList<>();
    private CinemaService cinemaService;
    private BasicService basicService;

    //缓存ShawShank服务框架的key
    private int classKey = hashCode();
    private List<CinemaMo> cinemaMoList;
    private CinemaListVoEx cinemaListVo;
    /**
     * District-grouped cinemas from the latest response. `gotoBuyGoods` and `onClickSearchBtn`
     * read it, so it is null until a list has loaded.
     */
    private List<CinemaVo> cinemaVoList;

    private String errorMsg;
    private String loadingDataMsg;
    private ActivityService activityService;
    /**
     * Read when a request is built. If it is empty, `loadCinemaList` shows the error without
     * sending any request.
     */
    private String cityCode;
    private String longitude;
    private String latitude;

    public void setCityCode(String cityCode ) {
        this.cityCode = cityCode;
    }

    public void setLongitude(String longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(String latitude) {
        this.latitude = latitude;
    }

    @Override public void attachView(FCinemaListVInterface view, Bundle savedInstanceState) {
        super.attachView(view, savedInstanceState);
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        super.init(savedInstanceState);
        // The filter logic is set up before the services are resolved. Listeners are wired last,
        // and only if a view is already attached.
        super.initFilmListLogic(FilmListLogicFactory.FILM_LIST_LOGIC_CLASS_NAME);
        errorMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.no_found_cinema_list);
        loadingDataMsg = TicketBaseApplication.getInstance().getResources().getString(R.string.loading_cinema_list);
        cinemaService = (CinemaService) ShawshankServiceManager.getSafeShawshankService(CinemaService.class.getName(), CinemaServiceImpl.class.getName());
        basicService = (BasicService) ShawshankServiceManager.getSafeShawshankService(BasicService.class.getName(), BasicServiceImpl.class.getName());
        activityService = (ActivityService) ShawshankServiceManager.getSafeShawshankService(ActivityService.class.getName(), ActivityServiceImpl.class.getName());

        if (isViewAttached())
            getView().initListener();
    }

    @Override
    public void loadBannerList() {
        final GetAdvertisementsRequest req = new GetAdvertisementsRequest();
        req.advertType = "APP_BANNER";
        req.cityCode = cityCode;
        // The cinema link id is sent only when a current cinema has been saved. Otherwise the
        // request is filtered by city alone.
        CinemaVo cvo = AppPrefsSPBuilder.currentCinema();
        if (cvo != null) req.cinemaLinkId = cvo.getCinemaLinkId();
        activityService.getAdvertisements(classKey, req, loadBannerListListener);
    }

    MtopResultListener loadBannerListListener = new MtopResultListener<List<AdvertisementMo>>() {
        @Override
        public void onPreExecute() {
        }

        @Override
        public void hitCache(boolean hitCache, List<AdvertisementMo> responseMo) {
            // A cached response fills the banner immediately. A later `onSuccess` replaces it,
            // because `setBannerListData` clears the list first and so never duplicates entries.
            if (isViewAttached() && hitCache) setBannerListData(responseMo);
        }

        @Override
        public void onSuccess(List<AdvertisementMo> responseMo) {
            if (isViewAttached()) setBannerListData(responseMo);
        }

        @Override
        public void onFail(int resultCode, int returnCode, String returnMessage) {
            if (isViewAttached())
                getView().showNoBannerData();
        }
    };

    /**
     * Calls `getView()` without its own attachment check, so every caller must confirm that the
     * view is attached.
     */
    private void setBannerListData(List<AdvertisementMo> responseMo) {
        bannerListVo.clear();
        if (responseMo != null && responseMo.size() > 0) {
            for (AdvertisementMo mo : responseMo) {
                AdVo avo = new AdVo(mo);
                bannerListVo.add(avo);
            }
        }

        // Both a null and an empty response end here with the no-banner state rather than an empty
        // carousel.
        if (AndroidUtil.getInstance().isEmpty(bannerListVo)) {
            getView().showNoBannerData();
        } else {
            getView().setBannerListData(bannerListVo);
            getView().showBannerList();
        }
    }

    @Override
    public void selectBannerListItem(int position) {
        // The position must be a valid index into `bannerListVo`; an out-of-range tap throws.
        BannerClickUtil.onBannerClick(bannerListVo.get(position), baseContext);
    }

    @Override
    public void loadCinemaList() {
        // The view is reset before either branch, so a missing city code still leaves it in a
        // known state before the error appears.
        getView().initView();
        if (!AndroidUtil.getInstance().isEmpty(cityCode)) {
            CinemaListRequestMo cinemaListRequestMo = new CinemaListRequestMo(cityCode, longitude, latitude);
            cinemaService.getCinemasEx(hashCode(), cinemaListRequestMo, new MtopResultListener<List<CinemaMo>>() {
                @Override
                public void onPreExecute() {
                    if (isViewAttached()) {
                        getView().showLoadingDialog(loadingDataMsg);
                    }
                }

                @Override
                public void hitCache(boolean hitCache, List<CinemaMo> responseMo) {
                    if (isViewAttached() && hitCache) {
                        setCinemaListData(responseMo);
                        // 取消菊花
                        getView().cancelLoadingDialog();
                    }
                }

                @Override
                public void onSuccess(List<CinemaMo> responseMo) {
                    // Only non-empty results are written to preferences and used for filter
                    // options. An empty result still reaches `setCinemaListData` and shows the
                    // no-cinema state.
                    if (responseMo != null && responseMo.size() > 0) {
                        // 缓存城市代码及影院数据
                        AppPrefsSPBuilder.currentCinemaListCityCode(AppPrefsSPBuilder.selectCityCode());
                        // The cast holds because `convertCinemas` always builds an `ArrayList`.
                        AppPrefsSPBuilder.cinemas((ArrayList<CinemaVo>) convertCinemas(responseMo));

                        // Runs even when the view has detached, but `getOptionList` only pushes
                        // the options to an attached view.
                        getOptionMap(responseMo);
                    }
                    if (isViewAttached()) {
                        setCinemaListData(responseMo);
                        // 取消菊花
                        getView().cancelLoadingDialog();
                    }
                }

                List<CinemaVo> convertCinemas(List<CinemaMo> cinemaMos) {
                    // Presized to the response length because each model maps to exactly one view
                    // object.
                    List<CinemaVo> cinemaVos = new ArrayList<>(cinemaMos.size());
                    for (CinemaMo cinemaMo : cinemaMos) {
                        cinemaVos.add(new CinemaVo(cinemaMo));
                    }
                    return cinemaVos;
                }

                @Override
                public void onFail(int resultCode, int returnCode, String returnMessage) {
                    if (isViewAttached()) {
                        // 取消菊花
                        getView().cancelLoadingDialog();
                        if (!AndroidUtil.getInstance().isEmpty(returnMessage))
                            getView().showTips(returnMessage);
                        // The error state is always shown on failure. The server message appears
                        // first as a tip, but only when it is non-empty.
                        getView().showError(new Exception(errorMsg), false);
                    }
                }
            });
        } else {
            getView().showError(new Exception(errorMsg), false);
        }
    }

    /**
     * All three fields are overwritten together, so the flat models and the grouped list always
     * come from the same response.
     */
    private void initData(List<CinemaMo> responseMo) {
        cinemaMoList = responseMo;
        cinemaListVo = new CinemaListVoEx(responseMo);
        // 按区域归类影院列表
        cinemaVoList = CinemaUtil.getInstance().classifyCinemaDistrict(cinemaListVo.getCinemaVos());
    }

    /** 设置影院列表数据 **/
    private void setCinemaListData(List<CinemaMo> responseMo) {
        initData(responseMo);
        if (AndroidUtil.getInstance().isEmpty(cinemaVoList)) {
            getView().showNoCinemaListData(new Exception(errorMsg), false);
        } else {
            getView().showCinemaList();
            getView().setCinemaData(cinemaVoList);
            getView().setCinemaVoList(cinemaVoList);
        }
    }

    @Override
    public void selectCinemaListItem(CinemaVo cinemaVo) {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // The view performs the navigation itself, reading the target class from
            // `skipClassName` and the selected cinema from `selectCinema`.
            bundle.putSerializable("selectCinema", cinemaVo);
            bundle.putString("skipClassName", SelectFilmShowActivity.class.getName());

            getView().pageSkip(bundle);

            PushManager.getInstance().clickButton(getView().getFragmentName(), TicketApplication.getStr(R.string.schedule));
        }
    }

    @Override
    public void gotoBuyGoods(int position) {
        if (isViewAttached()) {
            // The position indexes the district-grouped `cinemaVoList`, so it must come from the
            // list given to `setCinemaData`.
            SmartTargets.toNewGoodListActivityATarget().
                    params(new GoodListRequestIBuilder().selectCinema(cinemaVoList.get(position))).go(baseContext);
            PushManager.getInstance().clickButton(getView().getFragmentName(), TicketApplication.getStr(R.string.goods));
        }
    }

    @Override
    public void onClickLocationBtn() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            bundle.putString("skipClassName", SelectCityActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }

    @Override public void onClickSearchBtn() {
        if (isViewAttached()) {
            Bundle bundle = new Bundle();
            // The cast requires the grouped list to be an `ArrayList`. The search screen receives
            // the whole current list for local filtering.
            bundle.putSerializable("cinemaVoList", (ArrayList<CinemaVo>) cinemaVoList);
            bundle.putString("skipClassName", SearchCinemaActivity.class.getName());
            getView().pageSkip(bundle);
        }
    }

    /**
     * Nothing is saved, so a recreated view gets its data by loading again.
     */
    @Override
    public void onSaveInstanceState(Bundle mSavedInstanceState) {
    }

    @Override
    public void detachView(boolean cancelTask) {
        super.detachView(cancelTask);
        // Pending requests are cancelled only when asked. Otherwise their callbacks still arrive
        // and are filtered by the `isViewAttached()` guards.
        if (cancelTask) {
            cinemaService.cancel(hashCode());
            basicService.cancel(hashCode());
            activityService.cancel(classKey);
        }
    }


    public void getOptionMap(List<CinemaMo> cinemaMos) {
        Map<String, Integer> districtMap = new HashMap<>();
        Map<String, Integer> specialHallMap = new HashMap<>();
        for (CinemaMo cinemaMo : cinemaMos) {
            // Counted once per cinema, so the "all" entry ends up equal to the total number of
            // cinemas.
            setMapData(districtMap, DistrictFilter.CINEMA_SCREEN_ALL);
            if (!StringUtil.isEmpty(cinemaMo.district)) {
                setMapData(districtMap, cinemaMo.district);
            } else {
                // Cinemas without a district are grouped under the no-partition key, so every
                // cinema is counted in exactly one district bucket.
                setMapData(districtMap, DistrictFilter.DISTRICT_NO_PARTITION);
            }
            if (!StringUtil.isEmpty(cinemaMo.specialHallTags)) {
                // The tags are split on a literal pipe, so `"IMAX|4D"` adds one to both `IMAX` and
                // `4D`. A cinema with no tags adds nothing to the hall counts.
                String[] specialHallTags = cinemaMo.specialHallTags.split("\\|");
                for (String hallTag : specialHallTags) {
                    setMapData(specialHallMap, hallTag);
                }
            }

        }
        getOptionList(districtMap, specialHallMap);
    }


    /**
     * Increments a per-key counter, treating a missing or zero entry as a first occurrence. For
     * example, calling it three times with `"A"` leaves `A=3`.
     */
    public void setMapData(Map<String, Integer> map, String key) {
        Integer numbers = map.get(key);
        if (numbers == null || numbers == 0) {
            map.put(key, new Integer(1));
        } else {
            numbers++;
            map.put(key, numbers);
        }

    }


    public void getOptionList(Map<String, Integer> districtMap, Map<String, Integer> specialHallMap) {
        List<OptionVo> districtList = new ArrayList<>();
        List<String> keys = new ArrayList<>();
        if (districtMap.size() > 0) {
            // The "all" count is taken out before sorting so it always comes first. This removal
            // mutates the caller's `districtMap`.
            Integer number = districtMap.get(DistrictFilter.CINEMA_SCREEN_ALL);
            if (!AndroidUtil.getInstance().isEmpty(number)) {
                districtList.add(new OptionVo(DistrictFilter.CINEMA_SCREEN_ALL, number));
                districtMap.remove(DistrictFilter.CINEMA_SCREEN_ALL);
            }
            // The remaining districts are sorted in natural `String` order. For cinemas in A, A
            // and blank, the list becomes all=3, then A=2 and no-partition=1 in sorted key order.
            keys.addAll(districtMap.keySet());
            Collections.sort(keys);
            for (String key : keys) {
                districtList.add(new OptionVo(key, districtMap.get(key)));
            }
        }

        List<OptionVo> HallTypeList = new ArrayList<>();
        // The same key buffer is reused for hall types. Hall types get no "all" entry and are
        // simply sorted by tag.
        keys.clear();
        keys.addAll(specialHallMap.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            HallTypeList.add(new OptionVo(key, specialHallMap.get(key)));
        }

        // Both option lists are pushed together, so the view never receives district filters
        // without the matching hall filters.
        if (isViewAttached())
            getView().setScreenData(districtList, HallTypeList);
    }
}
