/*
 * Converts a SeatRequest to and from Intent or Bundle extras. buildIntent writes the cinema under
 * selectCinema, the schedule under schudele and activityId under its own name, and fillFromSource
 * reads the same three keys, so each key must be spelled the same in both places. Setters mutate
 * the held request and return the builder.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.app.presenter.vModel.CinemaVo;
import com.quanonix.ticket.app.presenter.vModel.ScheduleVo;
import com.quanonix.ticket.common.keys.IntentKeyMapper;
import com.quanonix.ticket.common.util.GetValueUtil;

@SuppressWarnings("ui")
public final class SeatRequestIBuilder implements IntentKeyMapper {
    /**
     * Setters, buildIntent and fillFromSource share this one request object; replaceSmart swaps it
     * for the caller's instance without copying.
     */
    private SeatRequest smart = new SeatRequest();

    public static SeatRequestIBuilder newBuilder() {
        return new SeatRequestIBuilder();
    }

    public static SeatRequestIBuilder newBuilder(SeatRequest smart) {
        return new SeatRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public SeatRequestIBuilder fillFromSource(Bundle source) {
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static SeatRequest getSmart(Bundle source) {
        return new SeatRequestIBuilder().fillFromSource(source).getSmart();
    }

    public SeatRequestIBuilder replaceSmart(SeatRequest smart) {
        this.smart = smart;
        return this;
    }

    public static SeatRequest getSmart(Intent source) {
        return new SeatRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        in.putExtra("selectCinema", this.smart.cinemaVo);

        in.putExtra("schudele", this.smart.scheduleVo);

        in.putExtra("activityId", this.smart.activityId);

        return in;
    }

    public SeatRequestIBuilder fillFromSource(Intent source) {
        // Null input is skipped. Otherwise all three fields are replaced, and activityId becomes
        // null when the Intent has no activityId extra.
        if (source != null) {

            // Object extras go through GetValueUtil with the expected class, and the result is
            // cast to that class.
            this.smart.cinemaVo = (CinemaVo) GetValueUtil.getValue(source, "selectCinema", CinemaVo.class);

            this.smart.scheduleVo = (ScheduleVo) GetValueUtil.getValue(source, "schudele", ScheduleVo.class);

            this.smart.activityId = source.getStringExtra("activityId");

        }
        return this;
    }

    public SeatRequest getSmart() {
        return this.smart;
    }

    public SeatRequestIBuilder cinemaVo(CinemaVo value) {
        this.smart.cinemaVo = value;
        return this;
    }

    public SeatRequestIBuilder scheduleVo(ScheduleVo value) {
        this.smart.scheduleVo = value;
        return this;
    }

    public SeatRequestIBuilder activityId(String value) {
        this.smart.activityId = value;
        return this;
    }


}
