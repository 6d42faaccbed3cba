/*
 * Transfers a SecurityInfoResult through Intent extras as three strings, each keyed by its field
 * name. The builder keeps one result object that the setters and fillFromSource write. buildIntent
 * copies each field into a new Intent, and buildBundle exposes that Intent's extras for callers
 * that work with Bundles.
 */
package com.quanonix.ticket.app.presenter.extras.result;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class SecurityInfoResultIBuilder implements IntentKeyMapper {
    private SecurityInfoResult smart;

    public SecurityInfoResultIBuilder() {
        smart = new SecurityInfoResult();
    }

    public static SecurityInfoResultIBuilder newBuilder() {
        return new SecurityInfoResultIBuilder();
    }

    public static SecurityInfoResultIBuilder newBuilder(SecurityInfoResult smart) {
        return new SecurityInfoResultIBuilder().replaceSmart(smart);
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        // Null fields are still put, so their keys exist in the extras with null values.
        in.putExtra("name", smart.name);
        in.putExtra("idCardNum", smart.idCardNum);
        in.putExtra("phoneNumber", smart.phoneNumber);
        return in;
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public SecurityInfoResultIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // Each absent key turns into null and overwrites whatever the builder held before.
            smart.name = source.getStringExtra("name");
            smart.idCardNum = source.getStringExtra("idCardNum");
            smart.phoneNumber = source.getStringExtra("phoneNumber");
        }
        return this;
    }

    public SecurityInfoResultIBuilder fillFromSource(Bundle source) {
        return source != null ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    /**
     * After this the builder shares the given object, so later setters and fills mutate it. A null
     * argument makes those calls throw NullPointerException.
     */
    public SecurityInfoResultIBuilder replaceSmart(SecurityInfoResult smart) {
        this.smart = smart;
        return this;
    }

    public SecurityInfoResult getSmart() {
        return smart;
    }

    /**
     * Decodes in one call. For example, an Intent with only name set yields a result whose
     * idCardNum and phoneNumber are null.
     */
    public static SecurityInfoResult getSmart(Intent source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public static SecurityInfoResult getSmart(Bundle source) {
        return newBuilder().fillFromSource(source).getSmart();
    }

    public SecurityInfoResultIBuilder name(String value) {
        smart.name = value;
        return this;
    }

    public SecurityInfoResultIBuilder idCardNum(String value) {
        smart.idCardNum = value;
        return this;
    }

    public SecurityInfoResultIBuilder phoneNumber(String value) {
        smart.phoneNumber = value;
        return this;
    }
}
