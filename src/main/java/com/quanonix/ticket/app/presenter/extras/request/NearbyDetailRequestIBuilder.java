/*
 * Serializes a NearbyDetailRequest into eight intent extras, one per field under the field's own
 * name, and reads them back. Setters and fillFromSource write into one shared request. buildIntent
 * copies every field into a fresh Intent, and buildBundle returns that Intent's extras. A Bundle
 * source is copied into a blank Intent so one reader handles both inputs. The static getSmart
 * overloads build a throwaway builder, so each returns a new request.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class NearbyDetailRequestIBuilder implements IntentKeyMapper {

    /**
     * replaceSmart swaps this for the caller's object; after that, setters mutate the caller's
     * instance, and a null argument makes buildIntent throw NullPointerException.
     */
    private NearbyDetailRequest smart = new NearbyDetailRequest();

    public static NearbyDetailRequestIBuilder newBuilder() {
        return new NearbyDetailRequestIBuilder();
    }

    public static NearbyDetailRequestIBuilder newBuilder(
            NearbyDetailRequest smart) {
        return new NearbyDetailRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public NearbyDetailRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static NearbyDetailRequest getSmart(Bundle source) {
        return new NearbyDetailRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public NearbyDetailRequestIBuilder replaceSmart(
            NearbyDetailRequest smart) {
        this.smart = smart;
        return this;
    }

    public static NearbyDetailRequest getSmart(Intent source) {
        return new NearbyDetailRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("title", smart.title);
        // The String[] putExtra overload is used here; a null array is stored as a null extra
        // under the key.
        in.putExtra("poiPic", smart.poiPic);
        in.putExtra("poiName", smart.poiName);
        in.putExtra("poiAddr", smart.poiAddr);
        in.putExtra("poiTel", smart.poiTel);
        in.putExtra("poiDist", smart.poiDist);
        in.putExtra("poiDes", smart.poiDes);
        in.putExtra("poiStars", smart.poiStars);
        return in;
    }

    public NearbyDetailRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            smart.title = source.getStringExtra("title");
            // The array is fetched through GetValueUtil with String[].class, unlike the plain
            // string fields, which are read directly with getStringExtra.
            smart.poiPic =
                    (String[]) GetValueUtil.getValue(source,
                            "poiPic",
                            String[] .class);
            // Each getStringExtra returns null for a missing key, so every string field is
            // overwritten on each fill; for example, an Intent holding only "title" leaves the six
            // other string fields null.
            smart.poiName = source.getStringExtra("poiName");
            smart.poiAddr = source.getStringExtra("poiAddr");
            smart.poiTel = source.getStringExtra("poiTel");
            smart.poiDist = source.getStringExtra("poiDist");
            smart.poiDes = source.getStringExtra("poiDes");
            smart.poiStars = source.getStringExtra("poiStars");
        }
        return this;
    }

    public NearbyDetailRequest getSmart() {
        return smart;
    }

    public NearbyDetailRequestIBuilder title(String value) {
        smart.title = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiPic(String[] value) {
        smart.poiPic = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiName(String value) {
        smart.poiName = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiAddr(String value) {
        smart.poiAddr = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiTel(String value) {
        smart.poiTel = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiDist(String value) {
        smart.poiDist = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiDes(String value) {
        smart.poiDes = value;
        return this;
    }

    public NearbyDetailRequestIBuilder poiStars(String value) {
        smart.poiStars = value;
        return this;
    }
}
