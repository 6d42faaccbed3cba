// Stand-in for the AMap search SDK's GeocodeSearch (not served by any registry here): finds addresses and points in the stand-in's place data.
package com.amap.api.services.geocoder;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PlaceData;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

public class GeocodeSearch {

    /** Coordinates in AMap's system (the only one the data has). */
    public static final String AMAP = "autonavi";

    /** Result code of a search that went through. */
    public static final int CODE_OK = 1000;
    /** Result code when the place data cannot be read. */
    public static final int CODE_NO_DATA = 1900;

    public interface OnGeocodeSearchListener {

        void onRegeocodeSearched(RegeocodeResult result, int rCode);

        void onGeocodeSearched(GeocodeResult result, int rCode);
    }

    private OnGeocodeSearchListener listener;
    private final Handler mainHandler = new Handler(Looper.getMainLooper());

    public GeocodeSearch(Context context) {
    }

    public void setOnGeocodeSearchListener(OnGeocodeSearchListener listener) {
        this.listener = listener;
    }

    /**
     * Address to points. Places whose address or name is the query come first, then those whose
     * address contains the query or lies inside it; none found gives an empty list. The listener
     * is told on the main thread, after this returns.
     */
    public void getFromLocationNameAsyn(GeocodeQuery query) {
        GeocodeResult result = null;
        int code = CODE_OK;
        try {
            List<GeocodeAddress> exact = new ArrayList<GeocodeAddress>();
            List<GeocodeAddress> partial = new ArrayList<GeocodeAddress>();
            String name = query == null || query.locationName == null ? "" : query.locationName.trim();
            if (name.length() > 0) {
                for (PlaceData.Place place : PlaceData.all()) {
                    if (!PlaceData.inCity(place, query.city) || place.address == null) {
                        continue;
                    }
                    GeocodeAddress address = new GeocodeAddress(place.address, new LatLonPoint(place.lat, place.lng));
                    if (name.equals(place.address) || name.equals(place.name)) {
                        exact.add(address);
                    } else if (place.address.contains(name) || name.contains(place.address)) {
                        partial.add(address);
                    }
                }
            }
            exact.addAll(partial);
            result = new GeocodeResult(exact);
        } catch (IOException e) {
            code = CODE_NO_DATA;
        }
        final GeocodeResult answer = result;
        final int answerCode = code;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l != null) {
                    l.onGeocodeSearched(answer, answerCode);
                }
            }
        });
    }

    /**
     * Point to address: the address of the nearest place within the query's radius; with none
     * there, the result holds no address. The listener is told on the main thread, after this
     * returns.
     */
    public void getFromLocationAsyn(RegeocodeQuery query) {
        RegeocodeResult result = null;
        int code = CODE_OK;
        try {
            PlaceData.Place nearest = null;
            int nearestDistance = Integer.MAX_VALUE;
            if (query != null && query.point != null) {
                for (PlaceData.Place place : PlaceData.all()) {
                    int d = PlaceData.distance(query.point.getLatitude(), query.point.getLongitude(), place.lat, place.lng);
                    if (d <= query.radius && d < nearestDistance) {
                        nearest = place;
                        nearestDistance = d;
                    }
                }
            }
            result = new RegeocodeResult(nearest == null ? null : new RegeocodeAddress(nearest.address));
        } catch (IOException e) {
            code = CODE_NO_DATA;
        }
        final RegeocodeResult answer = result;
        final int answerCode = code;
        mainHandler.post(new Runnable() {
            @Override
            public void run() {
                OnGeocodeSearchListener l = listener;
                if (l != null) {
                    l.onRegeocodeSearched(answer, answerCode);
                }
            }
        });
    }
}
