/*
 * CityVo subtype backed by public fields that callers fill in directly. Each getter override
 * returns its own field instead of the parent's value, so a field left unset reads as null.
 */
package com.quanonix.ticket.app.presenter.vModel;

public class LocateCityVo extends CityVo {
    public String alphabet;
    public String cityCode;
    public String cityName;
    public String firstLetter;

    @Override
    public String getCityCode() {
        return cityCode;
    }

    @Override
    public String getCityName() {
        return cityName;
    }

    @Override
    public String getAlphabet() {
        return alphabet;
    }

    @Override
    public String getFirstLetter() {
        return firstLetter;
    }
}
