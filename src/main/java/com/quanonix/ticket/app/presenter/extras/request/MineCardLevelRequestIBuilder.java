/*
 * Moves MineCardLevelRequest's buyLevelLimit flag in and out of intents under the "buyLevelLimit"
 * key. Setters and fillFromSource write into one shared request object. buildIntent copies that
 * object into a fresh Intent, and buildBundle returns that Intent's extras. A Bundle source is
 * wrapped in a temporary Intent so the Intent reader does the parsing. Static getSmart calls build
 * a new builder, so they never touch an existing request.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

public final class MineCardLevelRequestIBuilder implements IntentKeyMapper {

    private MineCardLevelRequest smart = new MineCardLevelRequest();

    public static MineCardLevelRequestIBuilder newBuilder() {
        return new MineCardLevelRequestIBuilder();
    }

    public static MineCardLevelRequestIBuilder newBuilder(
            MineCardLevelRequest smart) {
        return new MineCardLevelRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MineCardLevelRequestIBuilder fillFromSource(Bundle source) {
        return source != null ?
                fillFromSource(new Intent().putExtras(source)) :
                this;
    }

    public static MineCardLevelRequest getSmart(Bundle source) {
        return new MineCardLevelRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    public MineCardLevelRequestIBuilder replaceSmart(
            MineCardLevelRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MineCardLevelRequest getSmart(Intent source) {
        return new MineCardLevelRequestIBuilder()
                .fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        Intent in = new Intent();
        in.putExtra("buyLevelLimit", smart.buyLevelLimit);
        return in;
    }

    public MineCardLevelRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {
            // A missing key yields false, so a builder whose flag was set by buyLevelLimit(true)
            // is reset to false when the source lacks the extra.
            smart.buyLevelLimit =
                    source.getBooleanExtra("buyLevelLimit", false);
        }
        return this;
    }

    public MineCardLevelRequest getSmart() {
        return smart;
    }

    public MineCardLevelRequestIBuilder buyLevelLimit(boolean value) {
        smart.buyLevelLimit = value;
        return this;
    }
}
