// Stand-in for the AMap search SDK's place data (not served by any registry here): reads the small list of made-up places in com/amap/api/services/places.json that PoiSearch and GeocodeSearch answer from.
package com.amap.api.services.core;

import com.google.gson.Gson;

import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

/**
 * The places the stand-in PoiSearch and GeocodeSearch answer from: the class-path resource
 * com/amap/api/services/places.json, read once.
 */
public final class PlaceData {

    public static final String RESOURCE = "/com/amap/api/services/places.json";

    /** One place, as the data file gives it. */
    public static final class Place {
        public String id;
        public String name;
        /** 6-digit type code: the first 2 digits are the big category, the first 4 the middle one. */
        public String type;
        public String typeDes;
        public String address;
        public String tel;
        public double lat;
        public double lng;
        public String city;
        public String cityCode;
        public String adCode;
        public String rating;
        public String[] photos;
    }

    private static final class DataFile {
        Place[] places;
    }

    private static List<Place> places;

    private PlaceData() {
    }

    /** Every place in the data file. */
    public static synchronized List<Place> all() throws IOException {
        if (places == null) {
            InputStream in = PlaceData.class.getResourceAsStream(RESOURCE);
            if (in == null) {
                throw new IOException("missing " + RESOURCE);
            }
            try {
                Reader reader = new InputStreamReader(in, "UTF-8");
                DataFile file = new Gson().fromJson(reader, DataFile.class);
                List<Place> read = new ArrayList<Place>();
                if (file != null && file.places != null) {
                    read.addAll(Arrays.asList(file.places));
                }
                places = Collections.unmodifiableList(read);
            } catch (RuntimeException e) {
                throw new IOException("unreadable " + RESOURCE, e);
            } finally {
                in.close();
            }
        }
        return places;
    }

    /** True when city is empty or names the place's city: by name, city code or district code. */
    public static boolean inCity(Place place, String city) {
        if (city == null || city.trim().length() == 0) {
            return true;
        }
        String c = city.trim();
        return c.equals(place.city) || c.equals(place.cityCode) || c.equals(place.adCode)
                || (place.city != null && place.city.startsWith(c));
    }

    /** Great-circle distance in whole metres. */
    public static int distance(double lat1, double lng1, double lat2, double lng2) {
        double earthRadius = 6371000d;
        double dLat = Math.toRadians(lat2 - lat1);
        double dLng = Math.toRadians(lng2 - lng1);
        double a = Math.sin(dLat / 2) * Math.sin(dLat / 2)
                + Math.cos(Math.toRadians(lat1)) * Math.cos(Math.toRadians(lat2))
                * Math.sin(dLng / 2) * Math.sin(dLng / 2);
        return (int) Math.round(2 * earthRadius * Math.atan2(Math.sqrt(a), Math.sqrt(1 - a)));
    }
}
