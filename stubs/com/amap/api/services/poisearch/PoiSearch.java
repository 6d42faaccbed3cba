// Stand-in for the AMap search SDK's PoiSearch (not served by any registry here): searches the stand-in's place data by keyword, type, city and distance from a centre.
package com.amap.api.services.poisearch;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;
import com.amap.api.services.core.PoiItem;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class PoiSearch {

    /** Result code of a search that went through. */
    public static final int CODE_OK = 1000;
    /** Result code when the place data cannot be read. */
    public static final int CODE_NO_DATA = 1900;

    public interface OnPoiSearchListener {

        void onPoiSearched(PoiResult result, int rCode);

        void onPoiItemSearched(PoiItem item, int rCode);
    }

    /**
     * keyword: matched against name, address and type description (empty: any). type: AMap-style
     * codes, several joined by "|"; "050000" takes the whole category 05, "050100" only itself; a
     * non-numeric type is matched against the type description (empty: any). city: name, city code
     * or district code (empty: any); left out when the search has a bound.
     */
    public static class Query {

        private final String keyword;
        private final String type;
        private final String city;
        private int pageSize = 20;
        private int pageNum;

        public Query(String keyword, String type, String city) {
            this.keyword = keyword;
            this.type = type;
            this.city = city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        /** Pages count from 0. */
        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }
    }

    /** A circle: places within radius metres of the centre, nearest first. */
    public static class SearchBound {

        private final LatLonPoint center;
        private final int radius;

        public SearchBound(LatLonPoint center, int radius) {
            this.center = center;
            this.radius = radius;
        }
    }

    private final Query query;
    private SearchBound bound;
    private OnPoiSearchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Searches now and tells the listener on the main thread, after this returns; a listener
     * removed in between is not told.
     */
    public void searchPOIAsyn() {
        PoiResult result = null;
        int code;
        try {
            result = search();
            code = CODE_OK;
        } catch (IOException e) {
            code = CODE_NO_DATA;
        }
        final PoiResult answer = result;
        final int answerCode = code;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnPoiSearchListener l = listener;
                if (l != null) {
                    l.onPoiSearched(answer, answerCode);
                }
            }
        });
    }

    private PoiResult search() throws IOException {
        List<PoiItem> found = new ArrayList<PoiItem>();
        for (PlaceData.Place place : PlaceData.all()) {
            if (!matchesKeyword(place) || !matchesType(place)) {
                continue;
            }
            if (bound != null && bound.center != null) {
                int d = PlaceData.distance(bound.center.getLatitude(), bound.center.getLongitude(), place.lat, place.lng);
                if (d <= bound.radius) {
                    found.add(new PoiItem(place, d));
                }
            } else if (PlaceData.inCity(place, query == null ? null : query.city)) {
                found.add(new PoiItem(place, -1));
            }
        }
        if (bound != null) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return a.getDistance() < b.getDistance() ? -1 : (a.getDistance() == b.getDistance() ? 0 : 1);
                }
            });
        }
        ArrayList<PoiItem> page = new ArrayList<PoiItem>();
        int size = query == null || query.pageSize <= 0 ? found.size() : query.pageSize;
        int from = query == null ? 0 : Math.max(query.pageNum, 0) * size;
        for (int i = from; i < found.size() && i < from + size; i++) {
            page.add(found.get(i));
        }
        return new PoiResult(page, size == 0 ? 0 : (found.size() + size - 1) / size);
    }

    private boolean matchesKeyword(PlaceData.Place place) {
        String keyword = query == null ? null : query.keyword;
        if (keyword == null || keyword.trim().length() == 0) {
            return true;
        }
        String k = keyword.trim();
        return contains(place.name, k) || contains(place.address, k) || contains(place.typeDes, k);
    }

    private boolean matchesType(PlaceData.Place place) {
        String types = query == null ? null : query.type;
        if (types == null || types.trim().length() == 0) {
            return true;
        }
        for (String t : types.split("\\|")) {
            String type = t.trim();
            if (type.length() == 0) {
                continue;
            }
            if (!type.matches("\\d{6}")) {
                if (contains(place.typeDes, type)) {
                    return true;
                }
            } else if (place.type != null) {
                String prefix = type.endsWith("0000") ? type.substring(0, 2)
                        : type.endsWith("00") ? type.substring(0, 4) : type;
                if (place.type.startsWith(prefix)) {
                    return true;
                }
            }
        }
        return false;
    }

    private static boolean contains(String text, String part) {
        return text != null && text.contains(part);
    }
}
