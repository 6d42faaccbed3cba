/*
 * Wraps one city record for the city picker and adjusts its name for display.
 */
package com.quanonix.ticket.app.presenter.vModel;

import com.quanonix.ticket.R;
import com.quanonix.ticket.biz.model.CityMo;
import com.quanonix.ticket.common.base.TicketBaseApplication;

public class CityVo {

    public boolean isHotCity = false;
    public boolean isLocateCity = false;
    private CityMo cityMo;

    /**
     * Leaves cityMo null, so getCityName returns the location-failed string.
     */
    public CityVo() {
    }

    public CityVo(CityMo cityMo){
        this.cityMo = cityMo;
    }

    public String getCityCode() {
        return cityMo.cityCode;
    }

    public String getCityName() {
        // A name equal to the taiwan_province string is shown as the taiwan string; any other name
        // is returned unchanged.
        return cityMo == null ? TicketBaseApplication.getStr(R.string.location_fail) :
                (TicketBaseApplication.getStr(R.string.taiwan_province).equals(cityMo.cityName) ? TicketBaseApplication.getStr(R.string.taiwan) : cityMo.cityName);
    }

    public String getAlphabet() {
        return cityMo.alphabet;
    }

    public String getFirstLetter() {
        return cityMo.firstLetter;
    }

}
