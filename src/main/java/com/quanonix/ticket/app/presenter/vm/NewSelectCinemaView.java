/*
 * Data-bound view for the cinema picker that drives both a ListView and an AMap MapView from one
 * cinema list. The contract's logic calls setCinemaList, which refills the observable list, sets a
 * single visibility flag shared by map and list, redraws one marker per cinema with usable
 * coordinates and notifies the bindings. setMap must be called before setCinemaList, because
 * marker drawing uses the map directly. The header's right label shows the selected city name and
 * is rebuilt by updateTitle.
 */
package com.quanonix.ticket.app.presenter.vm;

import android.app.Activity;
import android.databinding.BaseObservable;
import android.databinding.ObservableArrayList;
import android.view.View;
import android.widget.ListView;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.MapView;
import com.amap.api.maps2d.model.LatLng;
import com.amap.api.maps2d.model.MarkerOptions;
import com.quanonix.mvvm.BR;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.AppPrefsSPBuilder;
import com.quanonix.ticket.app.base.TicketApplication;
import com.quanonix.ticket.app.presenter.contract.ASelectCinemaContract;
import com.quanonix.ticket.app.presenter.contract.CommonHeaderContract;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;

import java.util.List;

import me.tatarka.bindingcollectionadapter.ItemView;

public class NewSelectCinemaView extends BaseObservable implements ASelectCinemaContract.View {

    /**
     * An ObservableArrayList so the bound list adapter sees clear and addAll without needing an
     * extra notify.
     */
    List<CinemaVo> cinemas=new ObservableArrayList<>();
    RefreshVM refreshVM;
    /**
     * One value backs both getMapVisibility and getListVisibility, so the map and the list are
     * always shown or hidden together.
     */
    int contentVisible=View.VISIBLE;
    ItemView itemView= ItemView.of(BR.vm, R.layout.new_cinema_list_item);
    CommonHeaderContract.View headerView;
    Activity activity;
    ASelectCinemaContract.Logic logic;
    MapView map;
    ListView listView;
    /**
     * Zoom passed to the camera move in setMarkers whenever it centres on a cinema.
     */
    float zoomLevel = 12.0f;
    public NewSelectCinemaView(Activity activity) {
        this.activity=activity;
        headerView=new CommonHeaderView(View.VISIBLE
                ,TicketApplication.getStr(R.string.iconf_xiangzuojiantou)
                ,View.VISIBLE,AppPrefsSPBuilder.selectCityName()+" "+TicketApplication.getStr(R.string.iconf_xiangxiajiantou)
                ,TicketApplication.getStr(R.string.flag_title_cinema_flag));
    }

    @Override
    public CommonHeaderContract.View getHeaderVm() {
        return headerView;
    }


    @Override
    public void setLogic(ASelectCinemaContract.Logic logic) {
        this.logic=logic;
    }

    @Override
    public ASelectCinemaContract.Logic getLogic() {
        return logic;
    }

    @Override
    public void setCinemaList(List<CinemaVo> list) {
        // The list is cleared first, so a null or empty result hides both views and removes every
        // marker instead of leaving old cinemas on screen.
        cinemas.clear();
        if(list==null || list.size()<=0){
            contentVisible=View.GONE;
        }else{
            contentVisible=View.VISIBLE;
            cinemas.addAll(list);

        }
        setMarkers();
        notifyPropertyChanged(BR.mapVisibility);
        notifyPropertyChanged(BR.listVisibility);
    }

    void  setMarkers(){
        // Markers are removed before the empty check, so an empty list still leaves a blank map.
        map.getMap().clear();
        if(cinemas==null || cinemas.size()<=0 )
            return;
        AMap aMap=  map.getMap();
        LatLng latLng1st=null;
        for (CinemaVo cinemaVo:cinemas){
            LatLng latLng = getLatLng(cinemaVo);
            // Since this test runs before the null skip, an unparseable first cinema leaves
            // latLng1st null and the next cinema sets it; the camera therefore centres on the
            // first cinema whose coordinates parse.
            if(latLng1st==null){
                latLng1st=latLng;
            }
            if(latLng ==null)
                continue;
            MarkerOptions markerOptions=new MarkerOptions();
            markerOptions.position(latLng).title(cinemaVo.getName()).snippet(cinemaVo.getDistance())
                    .visible(true);
            aMap.addMarker(markerOptions);
        }
        if(latLng1st!=null){
            aMap.animateCamera(CameraUpdateFactory
                    .newLatLngZoom(latLng1st,zoomLevel));
        }
    }
    /**
     * Returns null when either coordinate string fails to parse, for example a latitude of "", and
     * setMarkers then skips that cinema.
     */
    LatLng getLatLng(CinemaVo cinemaVo){
        LatLng latLng=null;
        try {
            double lat = Double.parseDouble(cinemaVo.getLatitude());
            double lng = Double.parseDouble(cinemaVo.getLongitude());

            latLng=new LatLng(lat,lng);
        }catch (Exception e){
            e.printStackTrace();
        }
        return latLng;
    }

    @Override
    public List<CinemaVo> getCinemas() {
        return cinemas;
    }

    @Override
    public void updateTitle() {
        // Called when the selected city changes, so the header shows the new city name followed by
        // the same down-arrow glyph string used in the constructor.
        headerView.setRightLabel(AppPrefsSPBuilder.selectCityName()+" "+ TicketApplication.getStr(R.string.iconf_xiangxiajiantou));
    }

    @Override
    public void setList(ListView listView) {
        this.listView=listView;
    }

    @Override
    public void setMap(MapView map) {
        this.map=map;
    }

    @Override
    public RefreshVM getRefreshVm() {
        // Created lazily on first request, with the no-cinema-found text as its error message.
        if(refreshVM==null){
            refreshVM =new RefreshVM();
            refreshVM.setErrMsg(TicketApplication.getStr(R.string.no_found_cinema_list));
        }
        return refreshVM;
    }

    @Override
    public int getMapVisibility() {
        return contentVisible;
    }

    @Override
    public int getListVisibility() {
        return contentVisible;
    }

    @Override
    public ItemView getItemView() {
        return itemView;
    }
}
