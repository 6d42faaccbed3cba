/*
 * Round-trips MinePointsRequest.point through the "point" string extra. One request object is
 * shared by the setter, fillFromSource and replaceSmart. buildIntent writes it into a new Intent
 * and buildBundle hands back that Intent's extras. A Bundle source is first copied into a blank
 * Intent, so both kinds of input go through fillFromSource(Intent).
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class MinePointsRequestIBuilder implements IntentKeyMapper {

    private MinePointsRequest smart = new MinePointsRequest();

    public static MinePointsRequestIBuilder newBuilder() {
        return new MinePointsRequestIBuilder();
    }

    public static MinePointsRequestIBuilder newBuilder(
            MinePointsRequest smart) {
        return new MinePointsRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MinePointsRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static MinePointsRequest getSmart(Bundle source) {
        return new MinePointsRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public MinePointsRequestIBuilder replaceSmart(MinePointsRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MinePointsRequest getSmart(Intent source) {
        return new MinePointsRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("point", smart.point);
        return in;
    }

    public MinePointsRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // getStringExtra returns null when the key is absent, so a non-null Intent without
            // "point" clears any value set before; only a null source keeps it.
            smart.point = source.getStringExtra("point");
        }
        return this;
    }

    public MinePointsRequest getSmart() {
        return smart;
    }

    public MinePointsRequestIBuilder point(String value) {
        smart.point = value;
        return this;
    }
}
