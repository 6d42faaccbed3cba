package com.quanonix.ticket.common.util;

import com.amap.api.maps2d.model.LatLng;
import com.amap.api.services.core.LatLonPoint;

/**
 * Conversions between the AMap search and map types.
 */
public final class AMapUtil {

    private AMapUtil() {
    }

    /**
     * The map position of a search result point; null for null.
     */
    public static LatLng convertToLatLng(LatLonPoint point) {
        if (point == null) {
            return null;
        }
        return new LatLng(point.getLatitude(), point.getLongitude());
    }
}
