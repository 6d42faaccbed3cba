/*
 * Copies a GoodListRequest to and from Android Intent or Bundle extras. One screen packs the
 * selected good, locked seats, schedule, cinema and activity id, and the next screen reads them
 * back. The chained setters fill the held request, and buildIntent writes each field under a fixed
 * key. fillFromSource reads the same keys back, so a key renamed in one method must be renamed in
 * the other. The static getSmart overloads run a fresh builder over a source and return its
 * request.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.GoodVo;
import com.quanonix.ticket.app.presenter.vModel.LockSeatsVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

public final class GoodListRequestIBuilder implements IntentKeyMapper {

    /**
     * The request that every setter and fill writes into. It must not be null, since buildIntent
     * and fillFromSource dereference it without a check.
     */
    private GoodListRequest smart = new GoodListRequest();

    public static GoodListRequestIBuilder newBuilder() {
        return new GoodListRequestIBuilder();
    }

    /**
     * The builder works on the given instance itself, so later setters or fills also change the
     * caller's object.
     */
    public static GoodListRequestIBuilder newBuilder(final GoodListRequest smart) {
        return new GoodListRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return buildIntent().getExtras();
    }

    public GoodListRequestIBuilder fillFromSource(final Bundle source) {
        // Wraps the Bundle in a blank Intent so the Intent overload holds the only key mapping. A
        // null Bundle leaves the request unchanged.
        return (null != source) ? fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static GoodListRequest getSmart(final Bundle source) {
        return new GoodListRequestIBuilder().fillFromSource(source).getSmart();
    }

    public GoodListRequestIBuilder replaceSmart(final GoodListRequest smart) {
        this.smart = smart;
        return this;
    }

    public static GoodListRequest getSmart(final Intent source) {
        return new GoodListRequestIBuilder().fillFromSource(source).getSmart();
    }

    @Override
    public Intent buildIntent() {
        final Intent in = new Intent();
        in.putExtra("selectedGood", this.smart.selectedGood);
        in.putExtra("lockSeatBack", this.smart.lockSeatBack);
        in.putExtra("scheduleVo", this.smart.scheduleVo);
        in.putExtra("selectCinema", this.smart.selectCinema);
        in.putExtra("activityId", this.smart.activityId);
        return in;
    }

    public GoodListRequestIBuilder fillFromSource(final Intent source) {
        // Overwrites every field, even for keys the source lacks. For example, an activityId set
        // earlier becomes null if the Intent has no activityId extra.
        if (null != source) {
            this.smart.selectedGood = GetValueUtil.getValue(source, "selectedGood", GoodVo.class);
            this.smart.lockSeatBack = GetValueUtil.getValue(source, "lockSeatBack", LockSeatsVo.class);
            this.smart.scheduleVo = GetValueUtil.getValue(source, "scheduleVo", ScheduleVo.class);
            this.smart.selectCinema = GetValueUtil.getValue(source, "selectCinema", CinemaVo.class);
            this.smart.activityId = source.getStringExtra("activityId");
        }
        return this;
    }


    public GoodListRequest getSmart() {
        return this.smart;
    }

    public GoodListRequestIBuilder selectedGood(final GoodVo value) {
        this.smart.selectedGood = value;
        return this;
    }

    public GoodListRequestIBuilder lockSeatBack(final LockSeatsVo value) {
        this.smart.lockSeatBack = value;
        return this;
    }

    public GoodListRequestIBuilder scheduleVo(final ScheduleVo value) {
        this.smart.scheduleVo = value;
        return this;
    }

    public GoodListRequestIBuilder selectCinema(final CinemaVo value) {
        this.smart.selectCinema = value;
        return this;
    }

    public GoodListRequestIBuilder activityId(final String value) {
        this.smart.activityId = value;
        return this;
    }
}
