/*
 * Turns a skin model into colors and a validity window. The constructor parses the two hex color
 * strings and the effect and expiry times once. isValid then compares the current time against
 * that window.
 */
package com.quanonix.ticket.app.presenter.vModel;

import android.graphics.Color;

import com.quanonix.ticket.biz.model.SkinMo;

/**
 * skin value object
 */
public class SkinVO extends BaseVo<SkinMo> {
    Integer theme;
    Integer highlight;
    long start;
    long end;
    public SkinVO(SkinMo mo) {
        super(mo);
        theme = parseInteger(mo.skinThemeColor);
        highlight = parseInteger(mo.skinThemeColorHighlight);
        start = parseLong(mo.effectDate);
        end = parseLong(mo.expiredDate);
    }

    /**
     * Reads the first two hex digits as red, the next two as green and the rest as blue, so FF8000
     * gives rgb(255,128,0). Null, short or non-hex input is swallowed and yields null.
     */
    Integer parseInteger(String src){
        Integer  integer = null;
        try{
             integer = Color.rgb(Integer.parseInt(src.substring(0,2),16),Integer.parseInt(src.substring(2,4),16),Integer.parseInt(src.substring(4),16));
        }catch (Exception e){

        }
        return integer;
    }

    /**
     * Returns -1 when the string is null or not a number.
     */
    long parseLong(String src){
        long l = -1;
        try{
            l = Long.parseLong(src);
        }catch (Exception e){

        }
        return l;
    }

    public String getId(){return mo.themeCode;}
    public Integer getThemeColor(){
        return theme;
    }
    public Integer getHighlightColor(){return highlight;}
    public long getEffectDate(){return start;}
    public long getExpiredDate(){return end;}
    /**
     * Both bounds are exclusive and are compared with currentTimeMillis. An unparsed expiry of -1
     * makes the skin never valid.
     */
    public boolean isValid(){
        long time = System.currentTimeMillis();
        return time > start && time < end;
    }
    public String getPackageUrl(){
        return mo.themeUrl;
    }
}
