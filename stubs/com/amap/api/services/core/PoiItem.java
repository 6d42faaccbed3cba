// Stand-in for the AMap search SDK's PoiItem (not served by any registry here): one place found by the stand-in PoiSearch.
package com.amap.api.services.core;

import com.amap.api.services.poisearch.Photo;
import com.amap.api.services.poisearch.PoiItemExtension;

import java.util.ArrayList;
import java.util.List;

public class PoiItem {

    private final PlaceData.Place place;
    private final int distance;

    /** distance: metres from the search centre, or -1 when the search had none. */
    public PoiItem(PlaceData.Place place, int distance) {
        this.place = place;
        this.distance = distance;
    }

    public String getTitle() {
        return place.name;
    }

    /** The address. */
    public String getSnippet() {
        return place.address;
    }

    public String getTypeDes() {
        return place.typeDes;
    }

    public String getTel() {
        return place.tel;
    }

    public LatLonPoint getLatLonPoint() {
        return new LatLonPoint(place.lat, place.lng);
    }

    public int getDistance() {
        return distance;
    }

    public List<Photo> getPhotos() {
        List<Photo> photos = new ArrayList<Photo>();
        if (place.photos != null) {
            for (String url : place.photos) {
                photos.add(new Photo(url));
            }
        }
        return photos;
    }

    /** Null when the place has no rating. */
    public PoiItemExtension getPoiExtension() {
        return place.rating == null ? null : new PoiItemExtension(place.rating);
    }
}
