/*
 * Serializable city lists: all cities and a separate hot-city list.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CitiesMo implements Serializable {

    public List<CityMo> cities;
    public List<CityMo> hotCities;
}
