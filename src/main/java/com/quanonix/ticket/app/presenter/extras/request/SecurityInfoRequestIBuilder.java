/*
 * Moves the three strings of a SecurityInfoRequest into and out of Intent or Bundle extras, keyed
 * by field name. Setters change the held request and return the builder. buildIntent writes all
 * three values and fillFromSource reads them back, with the Bundle methods going through a
 * temporary Intent.
 */
package com.quanonix.ticket.app.presenter.extras.request;

import android.content.Intent;
import android.os.Bundle;

import com.quanonix.ticket.common.keys.IntentKeyMapper;

@SuppressWarnings("ui")
public final class SecurityInfoRequestIBuilder implements IntentKeyMapper {
    private SecurityInfoRequest smart = new SecurityInfoRequest();

    public static SecurityInfoRequestIBuilder newBuilder() {
        return new SecurityInfoRequestIBuilder();
    }

    public static SecurityInfoRequestIBuilder newBuilder(SecurityInfoRequest smart) {
        // The given request is kept by reference, so setter calls also change the caller's object.
        return new SecurityInfoRequestIBuilder().replaceSmart(smart);
    }

    /**
     * The Bundle holds the same three keys that buildIntent writes.
     */
    public Bundle buildBundle() {
        return this.buildIntent().getExtras();
    }

    public SecurityInfoRequestIBuilder fillFromSource(Bundle source) {
        return source != null ? this.fillFromSource(new Intent().putExtras(source)) : this;
    }

    public static SecurityInfoRequest getSmart(Bundle source) {
        return new SecurityInfoRequestIBuilder().fillFromSource(source).getSmart();
    }

    public SecurityInfoRequestIBuilder replaceSmart(SecurityInfoRequest smart) {
        this.smart = smart;
        return this;
    }

    public static SecurityInfoRequest getSmart(Intent source) {
        // A new builder is created each time, so a null Intent yields a request with all three
        // fields null.
        return new SecurityInfoRequestIBuilder().fillFromSource(source).getSmart();
    }

    public Intent buildIntent() {
        Intent in = new Intent();

        in.putExtra("memberCardNo", this.smart.memberCardNo);

        in.putExtra("password", this.smart.password);

        in.putExtra("cinemaLinkId", this.smart.cinemaLinkId);


        return in;
    }

    public SecurityInfoRequestIBuilder fillFromSource(Intent source) {
        // When source is not null, each field is overwritten; a missing key leaves that field
        // null, since getStringExtra returns null for absent extras.
        if (source != null) {

            this.smart.memberCardNo = source.getStringExtra("memberCardNo");

            this.smart.password = source.getStringExtra("password");

            this.smart.cinemaLinkId = source.getStringExtra("cinemaLinkId");


        }
        return this;
    }

    public SecurityInfoRequest getSmart() {
        return this.smart;
    }

    public SecurityInfoRequestIBuilder memberCardNo(String value) {
        this.smart.memberCardNo = value;
        return this;
    }

    public SecurityInfoRequestIBuilder password(String value) {
        this.smart.password = value;
        return this;
    }

    public SecurityInfoRequestIBuilder cinemaLinkId(String value) {
        this.smart.cinemaLinkId = value;
        return this;
    }


}
