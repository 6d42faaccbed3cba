// Stand-in for the AMap search SDK's GeocodeQuery (not served by any registry here): an address to find.
package com.amap.api.services.geocoder;

public class GeocodeQuery {

    final String locationName;
    final String city;

    /** city: name, city code or district code; null for any. */
    public GeocodeQuery(String locationName, String city) {
        this.locationName = locationName;
        this.city = city;
    }
}
