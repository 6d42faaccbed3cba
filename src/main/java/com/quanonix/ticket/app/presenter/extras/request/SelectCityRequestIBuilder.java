/*
 * Converts a SelectCityRequest to and from Intent or Bundle extras. buildIntent writes justFinish,
 * skipSource, forwardTarget and selectAllCities, and fillFromSource reads the same four keys, so
 * the type field travels under skipSource rather than its own name. Setters mutate the held
 * request and return the builder for chaining.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

@SuppressWarnings("ui")
public final class SelectCityRequestIBuilder implements IntentKeyMapper {
    private SelectCityRequest smart = new SelectCityRequest();

    public static SelectCityRequestIBuilder newBuilder() {
        return new SelectCityRequestIBuilder();
    }

    public static SelectCityRequestIBuilder newBuilder(SelectCityRequest smart) {
        return new SelectCityRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    /**
     * A null Bundle is ignored; otherwise it is wrapped in an Intent so that both sources share
     * one reader.
     */
    public SelectCityRequestIBuilder fillFromSource(Bundle source) {
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static SelectCityRequest getSmart(Bundle source) {
        return new SelectCityRequestIBuilder().fillFromSource(source).getSmart();
    }

    public SelectCityRequestIBuilder replaceSmart(SelectCityRequest smart) {
        this.smart = smart;
        return this;
    }

    public static SelectCityRequest getSmart(Intent source) {
        // Runs a fresh builder, so the result never carries values from an earlier request.
        return new SelectCityRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        in.putExtra("justFinish", this.smart.justFinish);

        // The type field is written under skipSource, matching its @Key value and the read in
        // fillFromSource.
        in.putExtra("skipSource", this.smart.type);

        in.putExtra("forwardTarget", this.smart.forwardTarget);

        in.putExtra("selectAllCities", this.smart.selectAllCities);


        return in;
    }

    public SelectCityRequestIBuilder fillFromSource(Intent source) {
        // For a non-null source all four fields are replaced: a missing boolean key reads as false
        // and a missing string key as null.
        if (source != null) {

            this.smart.justFinish = source.getBooleanExtra("justFinish", false);

            this.smart.type = source.getStringExtra("skipSource");

            this.smart.forwardTarget = source.getStringExtra("forwardTarget");

            this.smart.selectAllCities = source.getBooleanExtra("selectAllCities", false);


        }
        return this;
    }

    public SelectCityRequest getSmart() {
        return this.smart;
    }

    public SelectCityRequestIBuilder justFinish(boolean value) {
        this.smart.justFinish = value;
        return this;
    }

    public SelectCityRequestIBuilder type(String value) {
        this.smart.type = value;
        return this;
    }

    public SelectCityRequestIBuilder forwardTarget(String value) {
        this.smart.forwardTarget = value;
        return this;
    }

    public SelectCityRequestIBuilder selectAllCities(boolean value) {
        this.smart.selectAllCities = value;
        return this;
    }


}
