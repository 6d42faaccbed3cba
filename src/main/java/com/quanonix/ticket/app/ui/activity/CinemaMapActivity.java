/*
 * Shows one cinema's location on an AMap 2D map. onCreate reads the CinemaVo stored under
 * "selectCinema" and forwards creation to the map view. It then sets up the map, two markers, the
 * geocoder and a progress dialog, and starts one lookup: reverse geocoding when the cinema has
 * latitude and longitude, or forward geocoding from its address otherwise. The geocoder answers
 * asynchronously in onGeocodeSearched or onRegeocodeSearched. Each of these hides the dialog,
 * moves the camera, places the blue or red marker, and toasts the address or an error.
 */
package com.quanonix.ticket.app.ui.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.os.Bundle;

import butterknife.OnClick;

import com.amap.api.maps2d.AMap;
import com.amap.api.maps2d.CameraUpdateFactory;
import com.amap.api.maps2d.model.BitmapDescriptorFactory;
import com.amap.api.maps2d.model.Marker;
import com.amap.api.maps2d.model.MarkerOptions;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.geocoder.GeocodeAddress;
import com.amap.api.services.geocoder.GeocodeQuery;
import com.amap.api.services.geocoder.GeocodeResult;
import com.amap.api.services.geocoder.GeocodeSearch;
import com.amap.api.services.geocoder.RegeocodeQuery;
import com.amap.api.services.geocoder.RegeocodeResult;
import com.quanonix.ticket.R;
import com.quanonix.ticket.app.base.TicketActivity;
import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.util.AMapUtil;
import com.quanonix.ticket.common.util.AndroidUtil;
import com.quanonix.ticket.databinding.ActivityCinemaMapBinding;

public class CinemaMapActivity extends TicketActivity<ActivityCinemaMapBinding> implements GeocodeSearch.OnGeocodeSearchListener{
    private AMap aMap;
    private ProgressDialog progDialog = null;// 搜索时进度条
    private GeocodeSearch geocoderSearch;//地址解析
    private String addressName;//地址名称
    /**
     * Set from the cinema's own coordinates before reverse geocoding; onRegeocodeSearched places
     * the camera and marker from this field, not from the result.
     */
    private LatLonPoint  latLonPoint;//坐标点
    private Marker geoMarker;
    private Marker regeoMarker;
    /**
     * Every camera move to a lookup result uses this zoom.
     */
    private final float ZOOM_LEVEL = 15;//地图的缩放比例

    private CinemaVo cinemaVo;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_cinema_map);

        super.onCreate(savedInstanceState);

        Intent intent=getIntent();
        Bundle bundle=intent.getExtras();
        // Without extras, cinemaVo stays null.
        if(bundle!=null){
            cinemaVo= (CinemaVo) bundle.getSerializable("selectCinema");
        }

        // The map view receives the saved state here; each lifecycle override below forwards its
        // own call to the map view in the same way.
        binding.mapviewCinema.onCreate(savedInstanceState);// 此方法必须重写
        // Must run before initView, because the lookups that initView starts use geocoderSearch
        // and progDialog, which are created here.
        initGaoDe();//初始化高德地图

        initView();//初始化页面

    }

    private void initView() {
        binding.setHeaderName(getResources().getString(R.string.cinema_location));
        if(!AndroidUtil.getInstance().isEmpty(cinemaVo)){
            binding.tvCinemaPosition.setText(cinemaVo.getAddress());
            // Coordinates win: when both are present they are reverse geocoded. Otherwise the
            // address is geocoded, and when the address is also empty a toast says none is
            // available.
            if(!AndroidUtil.getInstance().isEmpty(cinemaVo.getLatitude())&&!AndroidUtil.getInstance().isEmpty(cinemaVo.getLongitude())){
                // If a coordinate is not a number, parseDouble throws and the catch ends the
                // lookup: no dialog, no camera move and no message.
                try {
                    // Latitude comes first, so the strings "39.9" and "116.4" give
                    // LatLonPoint(39.9, 116.4).
                    latLonPoint = new LatLonPoint(Double.parseDouble(cinemaVo.getLatitude()),Double.parseDouble(cinemaVo.getLongitude()));
                    getAddress(latLonPoint);
                } catch (Exception e) {
                }
            }else{
                if(!AndroidUtil.getInstance().isEmpty(cinemaVo.getAddress())){
                    getLatlon(cinemaVo.getAddress());
                } else {
                    AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.unavailable_address));
                }
            }
        }
    }

    /**
     * 根据地址名称获取经纬度
     * @param name   详细地址
     */
    public  void getLatlon(String name) {
        showDialog();
        // No city is given, so only the address text guides the search.
        GeocodeQuery query = new GeocodeQuery(name, null);
        geocoderSearch.getFromLocationNameAsyn(query);// 设置异步地理编码请求
    }

    /**
     * 根据经纬度获取地址
     * @param latLonPoint
     */
    public void getAddress(final LatLonPoint latLonPoint) {
        showDialog();
        // Searches within 200 metres of the point, with the point read in AMap's own coordinate
        // system.
        RegeocodeQuery query = new RegeocodeQuery(latLonPoint, 200,GeocodeSearch.AMAP);
        geocoderSearch.getFromLocationAsyn(query);// 设置异步逆地理编码请求
    }

    /**
     * 显示进度条对话框
     */
    public void showDialog() {
        // progDialog must already exist, which initGaoDe guarantees; after onDestroy has nulled
        // it, this line would throw.
        progDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
        progDialog.setIndeterminate(false);
        progDialog.setCancelable(true);
        progDialog.setMessage(getResources().getString(R.string.get_address_ing));
        progDialog.show();
    }

    /**
     * 隐藏进度条对话框
     */
    public void dismissDialog() {
        // The null check covers a geocoder answer that arrives after onDestroy has dropped the
        // dialog.
        if (progDialog != null) {
            progDialog.dismiss();
        }
    }

    /**
     * 初始化AMap对象
     */
    private void initGaoDe() {
        // The check stops repeat calls from adding duplicate markers; the geocoder and dialog
        // below are still recreated on every call.
        if (aMap == null) {
            aMap = binding.mapviewCinema.getMap();
            // Both markers start with no position. The blue one follows forward-geocoding results
            // and the red one reverse-geocoding results; an anchor of 0.5, 0.5 centres each icon
            // on its point.
            geoMarker = aMap.addMarker(new MarkerOptions().
                    anchor(0.5f, 0.5f).
                    icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_BLUE)));
            regeoMarker = aMap.addMarker(new MarkerOptions().
                    anchor(0.5f, 0.5f).
                    icon(BitmapDescriptorFactory
                            .defaultMarker(BitmapDescriptorFactory.HUE_RED)));
        }
        geocoderSearch = new GeocodeSearch(this);
        geocoderSearch.setOnGeocodeSearchListener(this);
        progDialog = new ProgressDialog(this);
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onResume() {
        super.onResume();
        binding.mapviewCinema.onResume();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onPause() {
        super.onPause();
        binding.mapviewCinema.onPause();
    }

    /**
     * 方法必须重写
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        binding.mapviewCinema.onSaveInstanceState(outState);
    }

    /**
     * 方法必须重写
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        binding.mapviewCinema.onDestroy();
        // A dialog still showing is dismissed and then dropped. A later dismissDialog call finds
        // null and does nothing.
        if (progDialog != null && progDialog.isShowing()) {
            progDialog.dismiss();
            progDialog = null;
        }
    }

    @OnClick(R.id.btn_header_left)
    public void onClickBackBtn() {
        // Acts like the system back key.
        super.onBackPressed();
    }

    /**
     * 响应地理编码
     */
    @Override
    public void onGeocodeSearched(GeocodeResult result, int rCode) {
        dismissDialog();
        // Codes 0 and 1000 are both treated as success. Codes 27 and 32 get the network and key
        // messages, and any other code is appended to a general error text: code 12, for example,
        // gives the error_other string followed by "12".
        if (rCode == 0||rCode==1000) {
            if (result != null && result.getGeocodeAddressList() != null
                    && result.getGeocodeAddressList().size() > 0) {
                // Only the first match is used. It moves the camera, sets the blue marker, and
                // toasts its coordinates together with the formatted address.
                GeocodeAddress address = result.getGeocodeAddressList().get(0);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        AMapUtil.convertToLatLng(address.getLatLonPoint()), ZOOM_LEVEL));
                geoMarker.setPosition(AMapUtil.convertToLatLng(address
                        .getLatLonPoint()));
                addressName = getResources().getString(R.string.latlon_value) + ":" + address.getLatLonPoint()  + "\n" + getResources().getString(R.string.address_description) + ":"
                        + address.getFormatAddress();
                AndroidUtil.getInstance().showToast(this,addressName);
            } else {
                AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.no_result));
            }
        } else if (rCode == 27) {
            AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.error_network));
        } else if (rCode == 32) {
            AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.error_key));
        } else {
            AndroidUtil.getInstance().showToast(this,getString(R.string.error_other) + rCode);
        }
    }

    /**
     * 响应逆地理编码
     */
    @Override
    public void onRegeocodeSearched(RegeocodeResult result, int rCode) {
        dismissDialog();
        if (rCode == 0||rCode==1000) {
            if (result != null && result.getRegeocodeAddress() != null
                    && result.getRegeocodeAddress().getFormatAddress() != null) {
                // The result supplies only the address text. The camera and the red marker use
                // latLonPoint, the point that was queried.
                addressName = result.getRegeocodeAddress().getFormatAddress()
                        + getResources().getString(R.string.nearby);
                aMap.animateCamera(CameraUpdateFactory.newLatLngZoom(
                        AMapUtil.convertToLatLng(latLonPoint), ZOOM_LEVEL));
                regeoMarker.setPosition(AMapUtil.convertToLatLng(latLonPoint));
                AndroidUtil.getInstance().showToast(this,addressName);
            } else {
                AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.no_result));
            }
        } else if (rCode == 27) {
            AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.error_network));
        } else if (rCode == 32) {
            AndroidUtil.getInstance().showToast(this,getResources().getString(R.string.error_key));
        } else {
            AndroidUtil.getInstance().showToast(this,getString(R.string.error_other) + rCode);
        }
    }
}
