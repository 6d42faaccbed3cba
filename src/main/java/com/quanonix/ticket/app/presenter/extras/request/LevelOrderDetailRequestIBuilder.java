/*
 * Moves a LevelOrderDetailRequest, which holds only an order id, in and out of Intent extras under
 * the key orderId. Callers chain orderId and then call buildIntent or buildBundle to send it, and
 * the receiving side calls a static getSmart to read it back.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class LevelOrderDetailRequestIBuilder implements IntentKeyMapper {

    private LevelOrderDetailRequest smart = new LevelOrderDetailRequest();

    public static LevelOrderDetailRequestIBuilder newBuilder() {
        return new LevelOrderDetailRequestIBuilder();
    }

    public static LevelOrderDetailRequestIBuilder newBuilder(final LevelOrderDetailRequest smart) {
        return new LevelOrderDetailRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public LevelOrderDetailRequestIBuilder fillFromSource(final Bundle source) {
        // Reuses the Intent path by copying the Bundle's extras into a new Intent. A null input
        // returns the builder untouched.
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static LevelOrderDetailRequest getSmart(final Bundle source) {
        return new LevelOrderDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    /**
     * Shares the passed request rather than copying it. A null argument would make buildIntent and
     * fillFromSource throw NullPointerException.
     */
    public LevelOrderDetailRequestIBuilder replaceSmart(final LevelOrderDetailRequest smart) {
        this.smart = smart;
        return this;
    }

    public static LevelOrderDetailRequest getSmart(final Intent source) {
        return new LevelOrderDetailRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        in.putExtra("orderId", this.smart.orderId);
        return in;
    }

    public LevelOrderDetailRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            // getStringExtra gives null for a missing key, so any earlier orderId is discarded
            // when the source has no such extra.
            this.smart.orderId = source.getStringExtra("orderId");
        }
        return this;
    }


    public LevelOrderDetailRequest getSmart() {
        return this.smart;
    }

    public LevelOrderDetailRequestIBuilder orderId(final String value) {
        this.smart.orderId = value;
        return this;
    }
}
