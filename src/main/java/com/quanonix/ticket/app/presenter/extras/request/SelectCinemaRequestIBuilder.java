/*
 * Moves the one boolean of a SelectCinemaRequest into and out of Intent or Bundle extras under
 * startMainWhenBack, with setters returning the builder for chaining.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

@SuppressWarnings("ui")
public final class SelectCinemaRequestIBuilder implements IntentKeyMapper {
    private SelectCinemaRequest smart = new SelectCinemaRequest();

    public static SelectCinemaRequestIBuilder newBuilder() {
        return new SelectCinemaRequestIBuilder();
    }

    public static SelectCinemaRequestIBuilder newBuilder(SelectCinemaRequest smart) {
        return new SelectCinemaRequestIBuilder().replaceSmart(smart);
    }

    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public SelectCinemaRequestIBuilder fillFromSource(Bundle source) {
        // Null leaves the current value; otherwise the Bundle is copied into a new Intent and read
        // through the Intent path.
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static SelectCinemaRequest getSmart(Bundle source) {
        return new SelectCinemaRequestIBuilder().fillFromSource(source).getSmart();
    }

    public SelectCinemaRequestIBuilder replaceSmart(SelectCinemaRequest smart) {
        this.smart = smart;
        return this;
    }

    public static SelectCinemaRequest getSmart(Intent source) {
        return new SelectCinemaRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        // Written as a primitive boolean extra, so the matching read must use getBooleanExtra with
        // the same key.
        in.putExtra("startMainWhenBack", this.smart.startMainWhenBack);


        return in;
    }

    public SelectCinemaRequestIBuilder fillFromSource(Intent source) {
        if (source != null) {

            // An absent key reads as false, the same as an explicit false, so the receiver cannot
            // tell whether the flag was sent.
            this.smart.startMainWhenBack = source.getBooleanExtra("startMainWhenBack", false);


        }
        return this;
    }

    public SelectCinemaRequest getSmart() {
        return this.smart;
    }

    public SelectCinemaRequestIBuilder startMainWhenBack(boolean value) {
        this.smart.startMainWhenBack = value;
        return this;
    }


}
