/*
 * Serializable theme description. effectDate and expiredDate are Strings, so this class checks no
 * date range.
 */
package com.quanonix.ticket.biz.model;

import java.io.Serializable;

public class SkinMo implements Serializable {

    public String effectDate;
    public String expiredDate;
    public String skinThemeColor;
    public String skinThemeColorHighlight;
    public String themeCode;
    public String themeUrl;
}
