/*
 * Builds city picker data from the server city lists. Valid cities and hot cities are wrapped as
 * CityVo, then assembled into one display list: a locating placeholder first, then hot cities,
 * then all cities in sorted order. Name lists are kept alongside. The constructor's call order
 * matters, because assembly reads both filled lists.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CitiesMo;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;
import com.quanonix.ticket.common.util.AndroidUtil;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class CitiesVo {

    public List<CityVo> hotCities = new ArrayList<>();
    public List<CityVo> cities = new ArrayList<>();

    public List<String> cityNameList = new ArrayList<>();
    public List<String> hotCityNameList = new ArrayList<>();
    public List<CityVo> showAllCities = new ArrayList<>();

    private CitiesMo citiesMo;


    public CitiesVo(CitiesMo citiesMo) {
        this.citiesMo = citiesMo;
        //================            对数据进行拆分           ===================
        this.translateToCityVoList(citiesMo.cities);
        this.translateToHotCityVoList(citiesMo.hotCities);
        assembleCityVo();
    }

    /**
     * Skips a city that is empty or lacks its alphabet, code, name or first letter, so later code
     * can read these fields without checking.
     */
    private void translateToCityVoList(List<CityMo> listCitiesMo) {
        if(AndroidUtil.getInstance().isEmpty(listCitiesMo)) return;
        //===============如果不为空===========================
        for(CityMo tempCityMo : listCitiesMo)
        {
            //===============跳过空对象===================
            if(AndroidUtil.getInstance().isEmpty(tempCityMo)) continue;
            CityVo cityVo = new CityVo(tempCityMo);
            //================确保对象都是有效对象，不会有空字段================
            if(AndroidUtil.getInstance().isEmpty(cityVo.getAlphabet()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getCityCode()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getCityName()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getFirstLetter())
                    )
                continue;
            cities.add(cityVo);
        }

    }

    private void assembleCityVo() {
        showAllCities.clear();//===============先清空狀態==============
        // The placeholder shows the locating text and is marked isLocateCity to set it apart from
        // real cities.
        LocateCityVo locateCityVo = new LocateCityVo();
        locateCityVo.cityName = TicketBaseApplication.getInstance().getText(R.string.location_ing).toString();
        locateCityVo.isLocateCity = true;

        showAllCities.add(locateCityVo);
        showAllCities.addAll(hotCities);
        // sortByCityVo sorts cities in place, so cityNameList below is filled in sorted order; hot
        // cities keep their input order.
        showAllCities.addAll(sortByCityVo(cities));

        for(int i = 0;i<cities.size();i++){
            cityNameList.add(cities.get(i).getCityName());
        }
    }

    private void translateToHotCityVoList(List<CityMo> listCitiesMo) {
        if(AndroidUtil.getInstance().isEmpty(listCitiesMo)) return;
        //===============如果不为空===========================
        for(CityMo tempCityMo : listCitiesMo)
        {
            //===============跳过空对象===================
            if(AndroidUtil.getInstance().isEmpty(tempCityMo)) continue;
            CityVo cityVo = new CityVo(tempCityMo);
            if(AndroidUtil.getInstance().isEmpty(cityVo.getAlphabet()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getCityCode()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getCityName()) ||
                    AndroidUtil.getInstance().isEmpty(cityVo.getFirstLetter())
                    )
                continue;
            // Valid hot cities go into both hotCities and hotCityNameList and are flagged
            // isHotCity; they pass the same field checks as ordinary cities.
            hotCities.add(cityVo);
            hotCityNameList.add(cityVo.getCityName());
            cityVo.isHotCity = true;
        }
    }

    /**
     * Sorts the given list itself with ChineseCharComp and returns that same list, not a copy.
     */
    public List<CityVo> sortByCityVo(List<CityVo> arr) {
        Comparator<CityVo> cmp = new ChineseCharComp();
        Collections.sort(arr, cmp);
        return arr;
    }

}
