/*
 * Packs and unpacks a MainRequest, the push type received from a notification, as a single string
 * extra keyed pushType. The static getSmart builds a fresh request from an Intent or Bundle, so a
 * null source yields a request whose pushType is null.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class MainRequestIBuilder implements IntentKeyMapper {

    private MainRequest smart = new MainRequest();

    public static MainRequestIBuilder newBuilder() {
        return new MainRequestIBuilder();
    }

    public static MainRequestIBuilder newBuilder(final MainRequest smart) {
        return new MainRequestIBuilder().replaceSmart(smart);
    }

    /**
     * Built from buildIntent's extras, so the Bundle and Intent forms always share the same key.
     */
    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MainRequestIBuilder fillFromSource(final Bundle source) {
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MainRequest getSmart(final Bundle source) {
        return new MainRequestIBuilder().fillFromSource(source).getSmart();
    }

    public MainRequestIBuilder replaceSmart(final MainRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MainRequest getSmart(final Intent source) {
        return new MainRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        in.putExtra("pushType", this.smart.pushType);
        return in;
    }

    public MainRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // getStringExtra gives null for a missing key, so a source without pushType clears any
            // value set before.
            this.smart.pushType = source.getStringExtra("pushType");
        }
        return this;
    }


    public MainRequest getSmart() {
        return this.smart;
    }

    public MainRequestIBuilder pushType(final String value) {
        this.smart.pushType = value;
        return this;
    }
}
