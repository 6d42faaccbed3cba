/*
 * Serializes a MemberCardListViewRequest, a selected cinema plus an int type, to Intent extras and
 * back. The cinema travels under selectCinema and the type under its own field name, type, and
 * fillFromSource reads those same keys. The static getSmart builds a fresh request from a received
 * Intent or Bundle; a null source gives a null cinema and type 0.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class MemberCardListViewRequestIBuilder implements IntentKeyMapper {

    private MemberCardListViewRequest smart = new MemberCardListViewRequest();

    public static MemberCardListViewRequestIBuilder newBuilder() {
        return new MemberCardListViewRequestIBuilder();
    }

    public static MemberCardListViewRequestIBuilder newBuilder(final MemberCardListViewRequest smart) {
        return new MemberCardListViewRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public MemberCardListViewRequestIBuilder fillFromSource(final Bundle source) {
        // A null input leaves the request as it is. A Bundle goes through a new Intent so the key
        // reads live in one place.
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static MemberCardListViewRequest getSmart(final Bundle source) {
        return new MemberCardListViewRequestIBuilder().fillFromSource(source).getSmart();
    }

    /**
     * Swaps in the caller's request itself, so later setters change that object.
     */
    public MemberCardListViewRequestIBuilder replaceSmart(final MemberCardListViewRequest smart) {
        this.smart = smart;
        return this;
    }

    public static MemberCardListViewRequest getSmart(final Intent source) {
        return new MemberCardListViewRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        in.putExtra("selectCinema", this.smart.cinemaVo);
        // Written as an int extra, so the read side must use getIntExtra with the same key.
        in.putExtra("type", this.smart.type);
        return in;
    }

    public MemberCardListViewRequestIBuilder fillFromSource(final Intent source) {
        if (null != source) {
            this.smart.cinemaVo = GetValueUtil.getValue(source, "selectCinema", CinemaVo.class);
            // A missing type extra reads as 0 and replaces any type set before the fill.
            this.smart.type = source.getIntExtra("type", 0);
        }
        return this;
    }


    public MemberCardListViewRequest getSmart() {
        return this.smart;
    }

    public MemberCardListViewRequestIBuilder cinemaVo(final CinemaVo value) {
        this.smart.cinemaVo = value;
        return this;
    }

    public MemberCardListViewRequestIBuilder type(final int value) {
        this.smart.type = value;
        return this;
    }
}
