// Stand-in for the AMap search SDK's PoiResult (not served by any registry here): one page of places found.
package com.amap.api.services.poisearch;

import com.amap.api.services.core.PoiItem;

import java.util.ArrayList;

public class PoiResult {

    private final ArrayList<PoiItem> pois;
    private final int pageCount;

    public PoiResult(ArrayList<PoiItem> pois, int pageCount) {
        this.pois = pois;
        this.pageCount = pageCount;
    }

    public ArrayList<PoiItem> getPois() {
        return pois;
    }

    /** How many pages all the places found fill. */
    public int getPageCount() {
        return pageCount;
    }
}
