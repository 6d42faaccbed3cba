/*
 * Passes NearbyRequest.selectedType as the "selectedType" string extra. buildIntent writes the one
 * shared request into a new Intent, and buildBundle returns its extras. Reading funnels Bundle
 * sources through a blank Intent into fillFromSource(Intent). Static getSmart calls use a fresh
 * builder, and replaceSmart makes the builder edit the caller's object in place.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class NearbyRequestIBuilder implements IntentKeyMapper {

    private NearbyRequest smart = new NearbyRequest();

    public static NearbyRequestIBuilder newBuilder() {
        return new NearbyRequestIBuilder();
    }

    public static NearbyRequestIBuilder newBuilder(NearbyRequest smart) {
        return new NearbyRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public NearbyRequestIBuilder fillFromSource(Bundle source) {
        // A null bundle returns the builder unchanged rather than clearing selectedType.
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static NearbyRequest getSmart(Bundle source) {
        return new NearbyRequestIBuilder().fillFromSource(source).getSmart();
    }

    public NearbyRequestIBuilder replaceSmart(NearbyRequest smart) {
        this.smart = smart;
        return this;
    }

    public static NearbyRequest getSmart(Intent source) {
        return new NearbyRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("selectedType", smart.selectedType);
        return in;
    }

    public NearbyRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // An Intent lacking the key sets selectedType to null, replacing any earlier value.
            smart.selectedType = source.getStringExtra("selectedType");
        }
        return this;
    }

    public NearbyRequest getSmart() {
        return smart;
    }

    public NearbyRequestIBuilder selectedType(String value) {
        smart.selectedType = value;
        return this;
    }
}
