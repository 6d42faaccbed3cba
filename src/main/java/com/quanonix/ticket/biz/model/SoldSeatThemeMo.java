/*
 * Serializable sold-seat theme with a legend, a zipUrl and string dates; it does no date checks or
 * parsing.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SoldSeatThemeMo implements Serializable {

    public String effectDate;
    public String expiredDate;
    public String legend;
    public String modifyDate;
    public String themeCode;
    public String zipUrl;
}
