/*
 * Serializable city with code, name, alphabet and first-letter fields and its cinemas.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;
import java.util.List;

public class CityMo implements Serializable {

    public String alphabet;
    public List<CinemaMo> cinemas;
    public String cityCode;
    public String cityName;
    public String firstLetter;
}
