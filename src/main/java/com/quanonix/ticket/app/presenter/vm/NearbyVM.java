/*
 * Lists points of interest near the current cinema through the AMap POI search and pages the
 * results into a bound list. onResume resets to page 0 and calls startSearch. startSearch either
 * sends an asynchronous query centred on the cinema or, when no cinema is resolved, opens cinema
 * selection for a result. onActivityResult sets the getCinema flag, which stops the next
 * startSearch from resolving the cinema again or reopening the picker. onPoiSearched advances
 * currPage and fills poiItems, and isPullEnabled uses currPage, pageCount and request.selectedType
 * to decide whether more pages can load.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.content.Intent;
import android.databinding.Bindable;
import android.databinding.ObservableArrayList;
import android.text.TextUtils;
import android.view.View;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.amap.api.services.poisearch.PoiResult;
import com.amap.api.services.poisearch.PoiSearch;
import com.quanonix.mvvm.BR;
import com.quanonix.mvvm.BaseVMModel;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.extras.request.CinemaRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.NearbyDetailRequestIBuilder;
import com.quanonix.ticket.app.presenter.extras.request.NearbyRequest;
import com.quanonix.ticket.app.presenter.extras.request.NearbyRequestIBuilder;
import com.quanonix.ticket.app.presenter.util.CinemaUtil;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.NearbyPOIVO;
import com.quanonix.ticket.app.ui.widget.CommentListView;
import com.quanonix.ticket.app.ui.widget.dialog.DialogManager;
import com.quanonix.ticket.targets.SmartTargets;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class NearbyVM extends BaseVMModel implements PoiSearch.OnPoiSearchListener {

    public List<NearbyPOIVO> poiItems = new ObservableArrayList<>();
    public ItemView itemView = ItemView.of(BR.item, R.layout.list_item_poi);
    RefreshVM refresh = new RefreshVM();
    public CommentListView.CommentListViewListener loadMore = new CommentListView.CommentListViewListener() {
        @Override
        public void onLoadMore() {
            // This continues from the next page. onPoiSearched appends the new results to the
            // list.
            startSearch();
        }
    };

    public NearbyRequest request;
    public CinemaVo cinemaVo;
    String cityCode;
    PoiSearch.Query query;
    PoiSearch search;
    /**
     * currPage is the next page number to request; it starts at 0 and rises by one only when a
     * search returns items. pageCount comes from the last result and limits paging in
     * isPullEnabled.
     */
    int currPage, pageCount;
    int size = 100;
    /**
     * These type codes are compared with request.selectedType to pick the title and are sent as
     * the query type; restaurant is used when no type is given.
     */
    String restaurant = "050000", shopping = "060000", hotel = "100000";
    String title = TicketApplication.getStr(R.string.surrounding);

    CommonHeaderView headerView;

    public NearbyVM(Activity context) {
        super(context);


        request = NearbyRequestIBuilder.getSmart(context.getIntent());

        cinemaVo = AppPrefsSPBuilder.currentCinema();
        cityCode = AppPrefsSPBuilder.selectCityCode();

        if (!TextUtils.isEmpty(request.selectedType)) {
            if (restaurant.equals(request.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_restaurant);
            } else if (shopping.equals(request.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_shopping);
            } else if (hotel.equals(request.selectedType)) {
                title = TicketApplication.getStr(R.string.nearby_hotel);
            }
        }

        headerView = new CommonHeaderView(
                View.VISIBLE,
                TicketApplication.getStr(R.string.iconf_xiangzuojiantou),
                View.GONE,
                null,
                title);

    }

    private final int REQ_CODE = 1;

    @Override
    public void onResume() {
        super.onResume();
        currPage = 0;
        startSearch();
    }


    /**
     * onActivityResult sets this flag and each sent search clears it. While it is true,
     * startSearch neither looks up the cinema again nor reopens the picker, so a cancelled
     * selection does not loop back into it.
     */
    private boolean getCinema = false;

    public void startSearch() {
        if (!getCinema) {
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, true);
        }
        if (cinemaVo != null) {
            // The loading dialog is shown only for the first page, so loading further pages does
            // not block the list; onPoiSearched dismisses it.
            if (currPage == 0) {
                DialogManager.getInstance().showLoadingDialog(activity, "", false);
            }
            String selectedType = restaurant;

            if (!TextUtils.isEmpty(request.selectedType)) {
                selectedType = request.selectedType;
            }
            // The keyword is empty, so the search is by type and city alone, at page currPage; for
            // example, after one successful search the next call asks for page 1.
            query = new PoiSearch.Query("", selectedType, cityCode);
            query.setPageSize(size);
            query.setPageNum(currPage);
            search = new PoiSearch(activity, query);
            LatLonPoint centerPoint = getCinemaLatLon();
            // Without usable coordinates no bound is set and results cover the whole city code;
            // with them, the search is limited to a circle of radius 2000 around the cinema point.
            if (centerPoint != null) {
                search.setBound(new PoiSearch.SearchBound(getCinemaLatLon(), 2000));
            }
            search.setOnPoiSearchListener(this);
            search.searchPOIAsyn();
            getCinema = false;
        } else {
            // When no cinema is available, the selected city code is stored with
            // cardLoginSelectCityCode before selection opens for a result under REQ_CODE.
            if (!getCinema) {
                AppPrefsSPBuilder.cardLoginSelectCityCode(AppPrefsSPBuilder.selectCityCode());
                SmartTargets.toSelectCinemaShowActivtiyATarget().goForResult(activity, REQ_CODE);
            }
        }
    }


    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Only an OK result resolves the cinema again. getCinema is set either way, so the
        // following startSearch uses cinemaVo as it now stands.
        if (requestCode == REQ_CODE && resultCode == Activity.RESULT_OK) {
            AppPrefsSPBuilder.lastSelectCityCode(AppPrefsSPBuilder.selectCityCode());
            cinemaVo = CinemaUtil.getInstance().cinemaNull(cinemaVo, true);
        }

        getCinema = true;
    }


    /**
     * Returns null when there is no cinema or either coordinate string is null. A coordinate that
     * fails to parse becomes -1 through getDouble, because any exception leaves the initial value:
     * "31.2" gives 31.2, while "abc" gives -1.
     */
    LatLonPoint getCinemaLatLon() {
        LatLonPoint latLonPoint = null;
        if (cinemaVo != null && cinemaVo.getLatitude() != null && cinemaVo.getLongitude() != null) {
            double latitude = getDouble(cinemaVo.getLatitude());
            double longitude = getDouble(cinemaVo.getLongitude());
            latLonPoint = new LatLonPoint(latitude, longitude);
        }

        return latLonPoint;
    }

    double getDouble(String src) {
        double result = -1;

        try {
            result = Double.parseDouble(src);
        } catch (Exception e) {

        }

        return result;
    }

    @Override
    public void onPoiSearched(PoiResult poiResult, int rCode) {
        DialogManager.getInstance().cancellLoadingDialog();
        if (poiResult != null) {
            pageCount = poiResult.getPageCount();
            List<PoiItem> result = poiResult.getPois();

            if (result != null && result.size() > 0) {
                // With no selected type, every successful response replaces the list; with a type,
                // only page 0 replaces it and later pages append.
                if (TextUtils.isEmpty(request.selectedType) || currPage == 0) {
                    poiItems.clear();
                }

                // currPage advances only after non-empty results, so an empty page leaves it
                // unchanged and the next startSearch asks for the same page again.
                currPage++;

                for (PoiItem item :
                        result) {
                    poiItems.add(new NearbyPOIVO(item));
                }


            }

            notifyPropertyChanged(BR.pullEnabled);
        }
    }

    @Override
    public void onPoiItemSearched(PoiItem poiItem, int i) {

    }

    /**
     * 查看影院详情
     */
    public void viewCinemaInfo() {
        SmartTargets.toCinemaDetailActivityATarget()
                .params(CinemaRequestIBuilder.newBuilder().cinemaVo(cinemaVo))
                .go(activity);
    }

    public void goRestaurant() {
        SmartTargets.toNearbyActivityATarget()
                .params(NearbyRequestIBuilder.newBuilder().selectedType(restaurant))
                .go(activity);
    }

    public void goShopping() {
        SmartTargets.toNearbyActivityATarget()
                .params(NearbyRequestIBuilder.newBuilder().selectedType(shopping))
                .go(activity);
    }

    public void goHotel() {
        SmartTargets.toNearbyActivityATarget()
                .params(NearbyRequestIBuilder.newBuilder().selectedType(hotel))
                .go(activity);
    }

    public CommonHeaderView getHeaderVm() {
        return headerView;
    }

    public RefreshVM getRefresh() {
        return refresh;
    }


    @Bindable
    public boolean isPullEnabled() {
        // Load-more is offered only for a selected type and only while pages remain: currPage 2
        // with pageCount 5 enables it, and currPage 5 disables it.
        return !TextUtils.isEmpty(request.selectedType) && currPage < pageCount;
    }

    public void select(int position) {
        // With no selected type, the list position is one ahead of poiItems: position 0 is
        // ignored, and position 3 opens poiItems index 2.
        if (TextUtils.isEmpty(request.selectedType)) {
            if (position == 0) {
                return;
            }
            position--;
        }
        NearbyPOIVO vo = poiItems.get(position);
        SmartTargets.toNearbyDetailActivityATarget()
                .params(NearbyDetailRequestIBuilder.newBuilder()
                        .poiAddr(vo.getAddr())
                        .poiDist(vo.getDistance())
                        .poiName(vo.getTitle())
                        .poiPic(vo.getPics())
                        .title(TicketApplication.getStr(R.string.nearby_detail_title))
                        .poiDes(vo.getTypeDes())
                        .poiStars(vo.getStars())
                        .poiTel(vo.getTel()))
                .go(activity);
    }


    @Override
    public void destroy() {
        super.destroy();
        DialogManager.getInstance().cancelAll();
        // Detaching the listener stops a search still in progress from calling onPoiSearched after
        // destroy.
        if (search != null) {
            search.setOnPoiSearchListener(null);
            search = null;
        }
    }
}
