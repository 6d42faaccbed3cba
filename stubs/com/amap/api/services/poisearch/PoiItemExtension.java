// Stand-in for the AMap search SDK's PoiItemExtension (not served by any registry here): extra facts about a place, here its rating.
package com.amap.api.services.poisearch;

public class PoiItemExtension {

    private final String rating;

    public PoiItemExtension(String rating) {
        this.rating = rating;
    }

    public String getmRating() {
        return rating;
    }
}
